/*
 * Passes DidMethodParameter objects across the native boundary as a Long handle, which is written
 * to or read from a ByteBuffer as eight bytes.
 */
package ch.admin.eid.didresolver.did_sidekicks

import java.nio.ByteBuffer

public object FfiConverterTypeDidMethodParameter: FfiConverter<DidMethodParameter, Long> {
    override fun lower(value: DidMethodParameter): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): DidMethodParameter {
        return DidMethodParameter(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): DidMethodParameter {
        return lift(buf.getLong())
    }

    /**
     * Matches the single Long that write puts.
     */
    override fun allocationSize(value: DidMethodParameter) = 8UL

    override fun write(value: DidMethodParameter, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
