/*
 * Passes Ed25519Signature objects across the native boundary as a Long handle, converting through
 * lift and lower for direct calls and through an 8-byte ByteBuffer slot when buffered.
 */
package ch.admin.eid.didresolver.did_sidekicks

import java.nio.ByteBuffer

public object FfiConverterTypeEd25519Signature: FfiConverter<Ed25519Signature, Long> {
    override fun lower(value: Ed25519Signature): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): Ed25519Signature {
        return Ed25519Signature(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Ed25519Signature {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: Ed25519Signature) = 8UL

    override fun write(value: Ed25519Signature, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
