/*
 * Wraps a native did_sidekicks method-parameter object, held as a Long handle, and exposes typed
 * getters and type checks over it. Every query goes through callWithHandle, which raises a shared
 * call counter and hands the native method a handle cloned by uniffiCloneHandle. The native method
 * runs inside uniffiRustCall, and an FfiConverter lifts its raw return into a Kotlin value.
 * destroy or close removes the counter's initial count, and whichever step brings the counter to
 * zero calls the cleanable, whose UniffiCleanAction frees the native object. Objects built with
 * NoHandle carry handle 0 and no cleanable, and any query on them fails.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.*

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implementing AutoCloseable lets callers release the native object with Kotlin's use block, which
 * calls close and so destroy.
 */
public open class DidMethodParameter: Disposable, AutoCloseable, DidMethodParameterInterface
{

    // The cleaner gets an action that holds only the handle value, so registering it does not keep
    // this wrapper reachable; withHandle exists only to select this overload.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // With handle 0 and a null cleanable, destroy frees nothing, and every getter throws
    // InternalException from uniffiCloneHandle.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the wrapper's own reference, and each running callWithHandle adds one. For
    // example, 1 becomes 2 during a call, destroy drops it to 1, and the call's finally drops it
    // to 0 and runs clean, so the handle is never freed mid-call.
    private val callCounter: AtomicLong = AtomicLong(1)

    // compareAndSet lets only the first call decrement; a second decrement could reach zero and
    // free the handle while a call still holds a count.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Repeated close calls are harmless because destroy ignores every call after the first.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // The loop refuses to start once the counter is 0, meaning destroyed with no calls left, and
    // refuses to increment past Long.MAX_VALUE. It retries when another thread changes the counter
    // between get and compareAndSet.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        var c: Long
        do {
            c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone, not the stored handle; if the block throws, the
            // finally still undoes this call's increment.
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
        /**
         * Runs at most once per wrapper, through clean, after the counter has reached zero.
         */
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_did_sidekicks_fn_free_didmethodparameter(handle, status)
            }
        }
    }

    // Asks the native side for a clone of the stored handle, with errors reported through
    // uniffiRustCall's status.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall { status ->
            UniffiLib.uniffi_did_sidekicks_fn_clone_didmethodparameter(handle, status)
        }
    }

    // Like each getter below, this runs its native method inside callWithHandle and lifts the raw
    // return with a matching converter; the optional converter here yields a nullable Boolean.
    override fun getBoolValue()
        : Boolean? {
        return FfiConverterOptionalBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_get_bool_value(it, _status)
            }
        })
    }

    override fun getF64Value()
        : Double? {
        return FfiConverterOptionalDouble.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_get_f64_value(it, _status)
            }
        })
    }

    override fun getI64Value()
        : Long? {
        return FfiConverterOptionalLong.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_get_i64_value(it, _status)
            }
        })
    }

    // The non-optional String converter gives a non-null result, unlike the value getters.
    override fun getJsonText()
        : String {
        return FfiConverterString.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_get_json_text(it, _status)
            }
        })
    }

    override fun getName()
        : String {
        return FfiConverterString.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_get_name(it, _status)
            }
        })
    }

    // The optional sequence converter yields either null or a list of strings.
    override fun getStringArrayValue()
        : List<String>? {
        return FfiConverterOptionalSequenceString.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_get_string_array_value(it, _status)
            }
        })
    }

    override fun getStringValue()
        : String? {
        return FfiConverterOptionalString.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_get_string_value(it, _status)
            }
        })
    }

    // The optional ULong converter returns an unsigned Kotlin type for the native u64 value.
    override fun getU64Value()
        : ULong? {
        return FfiConverterOptionalULong.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_get_u64_value(it, _status)
            }
        })
    }

    // Each is* check goes through the same call path as the getters and lifts a non-null Boolean.
    override fun isArray()
        : Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_is_array(it, _status)
            }
        })
    }

    override fun isBool()
        : Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_is_bool(it, _status)
            }
        })
    }

    override fun isEmptyArray()
        : Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_is_empty_array(it, _status)
            }
        })
    }

    override fun isF64()
        : Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_is_f64(it, _status)
            }
        })
    }

    override fun isI64()
        : Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_is_i64(it, _status)
            }
        })
    }

    override fun isNull()
        : Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_is_null(it, _status)
            }
        })
    }

    override fun isObject()
        : Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_is_object(it, _status)
            }
        })
    }

    override fun isString()
        : Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_is_string(it, _status)
            }
        })
    }

    override fun isStringArray()
        : Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_is_string_array(it, _status)
            }
        })
    }

    override fun isU64()
        : Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall { _status ->
                UniffiLib.uniffi_did_sidekicks_fn_method_didmethodparameter_is_u64(it, _status)
            }
        })
    }

    // The companion object is declared without a body, so it adds no members here.
    public companion object
}
