/*
 * Passes DidLogEntryValidator objects across the native boundary as a Long handle; read and write
 * reuse lift and lower, so buffered and direct transfers use the same value.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.*

import java.nio.ByteBuffer

public object FfiConverterTypeDidLogEntryValidator: FfiConverter<DidLogEntryValidator, Long> {
    override fun lower(value: DidLogEntryValidator): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): DidLogEntryValidator {
        return DidLogEntryValidator(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): DidLogEntryValidator {
        return lift(buf.getLong())
    }

    /**
     * Fixed at 8 because write stores exactly one Long.
     */
    override fun allocationSize(value: DidLogEntryValidator) = 8UL

    override fun write(value: DidLogEntryValidator, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
