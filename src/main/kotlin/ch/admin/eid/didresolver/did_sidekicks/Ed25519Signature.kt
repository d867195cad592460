/*
 * Wraps an Ed25519 signature that lives on the native side and is known here only by a Long
 * handle. fromHex passes the hex text down, lifts any error as DidSidekicksException and wraps the
 * returned handle. The cleaner action registered at construction frees that handle when destroy or
 * close runs.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.*

/**
 * A native Ed25519 signature, held by handle and handed to Ed25519VerifyingKey.verifyStrict.
 */
open class Ed25519Signature : Disposable, AutoCloseable {

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable

    override fun destroy() = cleanable.clean()

    override fun close() = destroy()

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            uniffiRustCall { status -> UniffiLib.uniffi_did_sidekicks_fn_free_ed25519signature(handle, status) }
        }
    }

    // Returns a second native handle to the same signature, leaving this object's own handle in
    // place.
    fun uniffiCloneHandle(): Long = uniffiRustCall { status ->
        UniffiLib.uniffi_did_sidekicks_fn_clone_ed25519signature(handle, status)
    }

    companion object {
        /**
         * Reads a 64-byte signature from hex; bad hex throws DidSidekicksException.
         */
        @Throws(DidSidekicksException::class)
        fun fromHex(hexEncoded: String): Ed25519Signature =
            FfiConverterTypeEd25519Signature.lift(
                uniffiRustCallWithError(DidSidekicksException) { status ->
                    UniffiLib.uniffi_did_sidekicks_fn_constructor_ed25519signature_from_hex(FfiConverterString.lower(hexEncoded), status)
                }
            )
    }
}
