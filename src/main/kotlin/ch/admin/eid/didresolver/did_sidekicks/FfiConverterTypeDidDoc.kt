/*
 * Moves DidDoc and Ed25519VerifyingKey objects across the boundary as Long handles, which take
 * eight bytes inside a buffer. Lowering hands over a fresh clone of the object's handle, and
 * lifting wraps a received handle in a new Kotlin object.
 */
package ch.admin.eid.didresolver.did_sidekicks

import java.nio.ByteBuffer

public object FfiConverterTypeDidDoc : FfiConverter<DidDoc, Long> {
    /**
     * Each lower, including each write, makes a new handle for the native side.
     */
    override fun lower(value: DidDoc): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): DidDoc = DidDoc(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): DidDoc = lift(buf.getLong())

    override fun allocationSize(value: DidDoc) = 8UL

    override fun write(value: DidDoc, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

public object FfiConverterTypeEd25519VerifyingKey : FfiConverter<Ed25519VerifyingKey, Long> {
    override fun lower(value: Ed25519VerifyingKey): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): Ed25519VerifyingKey = Ed25519VerifyingKey(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): Ed25519VerifyingKey = lift(buf.getLong())

    override fun allocationSize(value: Ed25519VerifyingKey) = 8UL

    override fun write(value: Ed25519VerifyingKey, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
