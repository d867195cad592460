/*
 * Passes DidLogEntryJsonSchema objects across the native boundary as one Long handle. lower takes
 * the handle from uniffiCloneHandle, lift wraps a handle in a new object, and read and write carry
 * that handle through a ByteBuffer.
 */
package ch.admin.eid.didresolver.did_sidekicks

import java.nio.ByteBuffer

public object FfiConverterTypeDidLogEntryJsonSchema: FfiConverter<DidLogEntryJsonSchema, Long> {
    override fun lower(value: DidLogEntryJsonSchema): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): DidLogEntryJsonSchema {
        return DidLogEntryJsonSchema(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): DidLogEntryJsonSchema {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: DidLogEntryJsonSchema) = 8UL

    override fun write(value: DidLogEntryJsonSchema, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
