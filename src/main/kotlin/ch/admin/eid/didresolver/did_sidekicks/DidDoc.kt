/*
 * Wraps a DID document that lives in native Rust code and is reached through a numeric handle.
 * Each property and method runs inside callWithHandle, which gets a cloned handle from
 * uniffiCloneHandle, makes one native call through uniffiRustCall or uniffiRustCallWithError, and
 * lifts the returned value into Kotlin types with an FfiConverter. The callCounter field is shared
 * lifetime state: it starts at 1, goes up by one for each call in flight, and drops by one when
 * destroy or close runs. Whichever decrement reaches zero runs the cleaner, which frees the native
 * object. New instances come from the companion's fromJson.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.*

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING")
open class DidDoc: Disposable, AutoCloseable, DidDocInterface {

    /**
     * The withHandle argument is never read; it only selects this overload. Registering with the
     * cleaner makes the native object get freed even if destroy is never called.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object.
     * **WARNING: Any object instantiated with this constructor cannot be passed to an actual Rust-backed object.**
     * Instead, the methods of this class will throw exceptions.
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks a fake object: UniffiCleanAction skips the free for it, and
        // uniffiCloneHandle throws for it.
        this.handle = 0
        this.cleanable = null
    }

    protected val handle: Long
    /**
     * Null for fake objects, so each cleanable?.clean() call does nothing for them.
     */
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * The starting count of 1 is the owner's reference. For example, with one call running the
     * count is 2; destroy lowers it to 1, and the call's finally block lowers it to 0 and frees
     * the native object.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Because of the compareAndSet, repeated calls do nothing, so the owner's single count is
     * dropped at most once.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * destroy is already guarded by its compareAndSet, so the lock only serialises close calls on
     * this instance.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Keeps the native object alive for the length of block. A destroy that happens during the
     * call only lowers the count, and the final free is left to this method's finally block.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means the object was already freed, so no new handle may be cloned from
            // it.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count, which would break the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone of the handle rather than the stored one, and cloning
            // throws for NoHandle objects.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs when destroy happened while this call was in flight, so the last user frees
                // the object.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Runs on the cleaner's thread or from clean(). It holds only the handle, so no
            // reference to the DidDoc keeps it reachable.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_did_sidekicks_fn_free_diddoc(handle, status)
            }
        }
    }

    /**
     * Every property and method goes through here. On a fake object they all throw
     * InternalException before any native call is made.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_did_sidekicks_fn_clone_diddoc(handle, status)
        }
    }

    /**
     * Nothing is cached: each read of this property makes a new native call and lifts a new list.
     * The same holds for the other list properties below.
     */
    override val assertionMethod: List<VerificationMethod>
        get() = callWithHandle {
            FfiConverterSequenceTypeVerificationMethod.lift(
                uniffiRustCall { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_assertion_method(
                        it,
                        uniffiStatus
                    )
                }
            )
        }

    override val authentication: List<VerificationMethod>
        get() = callWithHandle {
            FfiConverterSequenceTypeVerificationMethod.lift(
                uniffiRustCall { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_authentication(
                        it,
                        uniffiStatus
                    )
                }
            )
        }

    override val capabilityDelegation: List<VerificationMethod>
        get() = callWithHandle {
            FfiConverterSequenceTypeVerificationMethod.lift(
                uniffiRustCall { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_capability_delegation(
                        it,
                        uniffiStatus
                    )
                }
            )
        }

    override val capabilityInvocation: List<VerificationMethod>
        get() = callWithHandle {
            FfiConverterSequenceTypeVerificationMethod.lift(
                uniffiRustCall { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_capability_invocation(
                        it,
                        uniffiStatus
                    )
                }
            )
        }

    override val context: List<String>
        get() = callWithHandle {
            FfiConverterSequenceString.lift(
                uniffiRustCall { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_context(
                        it,
                        uniffiStatus
                    )
                }
            )
        }

    /**
     * Lifted as an optional string, so null is returned when the native value has none.
     */
    override val controller: kotlin.String?
        get() = callWithHandle {
            FfiConverterOptionalString.lift(
                uniffiRustCall { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_controller(
                        it,
                        uniffiStatus
                    )
                }
            )
        }

    /**
     * Like the other properties, reading this throws IllegalStateException after the object has
     * been destroyed.
     */
    override val deactivated: Boolean
        get() = callWithHandle {
            FfiConverterBoolean.lift(
                uniffiRustCall { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_deactivated(
                        it,
                        uniffiStatus
                    )
                }
            )
        }

    override val id: kotlin.String
        get() = callWithHandle {
            FfiConverterString.lift(
                uniffiRustCall { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_id(
                        it,
                        uniffiStatus
                    )
                }
            )
        }

    /**
     * Uses uniffiRustCallWithError, so a native failure such as an unmatched keyId is thrown as
     * DidSidekicksException instead of returning a value. The keyId is lowered into native form
     * before the call.
     */
    override fun `getKey`(`keyId`: kotlin.String): Jwk {
        return callWithHandle {
            FfiConverterTypeJwk.lift(
                uniffiRustCallWithError(DidSidekicksException) { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_key(
                        it,
                        FfiConverterString.lower(`keyId`),
                        uniffiStatus
                    )
                }
            )
        }
    }

    /**
     * Follows the same path as getKey; only the native lookup function differs.
     */
    override fun `getKeyByFragment`(`keyId`: kotlin.String): Jwk {
        return callWithHandle {
            FfiConverterTypeJwk.lift(
                uniffiRustCallWithError(DidSidekicksException) { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_key_by_fragment(
                        it,
                        FfiConverterString.lower(`keyId`),
                        uniffiStatus
                    )
                }
            )
        }
    }

    /**
     * Same as getKey, except that the native function looks the key up by verification method id.
     */
    override fun `getKeyByMethodId`(`keyId`: kotlin.String): Jwk {
        return callWithHandle {
            FfiConverterTypeJwk.lift(
                uniffiRustCallWithError(DidSidekicksException) { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_key_by_method_id(
                        it,
                        FfiConverterString.lower(`keyId`),
                        uniffiStatus
                    )
                }
            )
        }
    }

    /**
     * Returns null when the native side reports no value.
     */
    override val profileVersion: kotlin.String?
        get() = callWithHandle {
            FfiConverterOptionalString.lift(
                uniffiRustCall { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_profile_version(
                        it,
                        uniffiStatus
                    )
                }
            )
        }

    override val verificationMethod: List<VerificationMethod>
        get() = callWithHandle {
            FfiConverterSequenceTypeVerificationMethod.lift(
                uniffiRustCall { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_get_verification_method(
                        it,
                        uniffiStatus
                    )
                }
            )
        }

    /**
     * Serialising can fail on the native side, and that failure is raised as
     * DidSidekicksException.
     */
    override fun `toJson`(): kotlin.String {
        return callWithHandle {
            FfiConverterString.lift(
                uniffiRustCallWithError(DidSidekicksException) { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_method_diddoc_to_json(
                        it,
                        uniffiStatus
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Needs no existing instance. The JSON text is parsed natively, invalid content raises
         * DidSidekicksException, and the returned handle is lifted into a new DidDoc whose counter
         * starts at 1.
         */
        fun `fromJson`(`jsonContent`: kotlin.String): DidDoc {
            return FfiConverterTypeDidDoc.lift(
                uniffiRustCallWithError(DidSidekicksException) { uniffiStatus ->
                    UniffiLib.uniffi_did_sidekicks_fn_constructor_diddoc_from_json(
                        FfiConverterString.lower(`jsonContent`),
                        uniffiStatus
                    )
                }
            )
        }
    }
}
