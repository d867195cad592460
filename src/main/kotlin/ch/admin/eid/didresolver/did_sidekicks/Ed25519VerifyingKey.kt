package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.*

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Ed25519VerifyingKey : Disposable, AutoCloseable, Ed25519VerifyingKeyInterface {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action holds only the handle, so an object that is never closed can still be
        // collected and its native side freed.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks a fake object; the clean action skips it and uniffiCloneHandle()
        // throws.
        this.handle = 0L
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy() releases; native cleanup runs
     * when the count reaches 0, either in destroy() or after the last in-flight call.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Cleans only when no call is in progress; otherwise the finally block of the last
                // running call does it.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeated close() or destroy() calls are no-ops after the first, because of wasDestroyed.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means cleanup has already run or is about to, so the handle must not be used.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses a further increment rather than wrapping to a negative count, which would
            // break the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh handle from the native clone function, not the stored
            // one, which stays owned by this object.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_did_sidekicks_fn_free_ed25519verifyingkey(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_did_sidekicks_fn_clone_ed25519verifyingkey(handle, status)
        }
    }

    override fun `toMultibase`(): String =
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_ed25519verifyingkey_to_multibase(it, _status)
            }
        }.let {
            FfiConverterString.lift(it)
        }
    

    /**
     * A failed verification is reported by throwing DidSidekicksException; a normal return means
     * the check passed.
     */
    @Throws(DidSidekicksException::class)
    override fun `verifyStrict`(`message`: String, `signature`: Ed25519Signature): Unit =
        callWithHandle {
            uniffiRustCallWithError(DidSidekicksException) { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_ed25519verifyingkey_verify_strict(
                    it,
                    FfiConverterString.lower(`message`),
                    FfiConverterTypeEd25519Signature.lower(`signature`),
                    _status,
                )
            }
        }

    

    @Throws(DidSidekicksException::class)
    override fun `verifyStrictFromHex`(`messageHex`: String, `signature`: Ed25519Signature): Unit =
        callWithHandle {
            uniffiRustCallWithError(DidSidekicksException) { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_ed25519verifyingkey_verify_strict_from_hex(
                    it,
                    FfiConverterString.lower(`messageHex`),
                    FfiConverterTypeEd25519Signature.lower(`signature`),
                    _status,
                )
            }
        }

    

    @Throws(DidSidekicksException::class)
    override fun `writePublicKeyPemFile`(`publicKeyPemFile`: String): Unit =
        callWithHandle {
            uniffiRustCallWithError(DidSidekicksException) { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_ed25519verifyingkey_write_public_key_pem_file(
                    it,
                    FfiConverterString.lower(`publicKeyPemFile`),
                    _status,
                )
            }
        }

    

    

    companion object {
        
        /**
         * Each factory returns a new object owning its own handle; on failure it throws and no
         * object is created.
         */
        @Throws(DidSidekicksException::class)
        fun `fromMultibase`(`multibase`: String): Ed25519VerifyingKey =
            FfiConverterTypeEd25519VerifyingKey.lift(
                uniffiRustCallWithError(DidSidekicksException) { _status ->
                    UniffiLib.uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_from_multibase(
                        FfiConverterString.lower(`multibase`),_status)
                }
            )

        
        @Throws(DidSidekicksException::class)
        fun `fromPublicKeyPem`(`publicKeyPem`: String): Ed25519VerifyingKey =
            FfiConverterTypeEd25519VerifyingKey.lift(
                uniffiRustCallWithError(DidSidekicksException) { _status ->
                    UniffiLib.uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_from_public_key_pem(
                        FfiConverterString.lower(`publicKeyPem`),_status)
                }
            )

        
        @Throws(DidSidekicksException::class)
        fun `readPublicKeyPemFile`(`publicKeyPemFile`: String): Ed25519VerifyingKey =
            FfiConverterTypeEd25519VerifyingKey.lift(
                uniffiRustCallWithError(DidSidekicksException) { _status ->
                    UniffiLib.uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_read_public_key_pem_file(
                        FfiConverterString.lower(`publicKeyPemFile`),_status)
                }
            )

        
    }

    
}
