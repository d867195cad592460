/*
 * Wraps a native DID log entry validator reached through a JNA Pointer and calls into it through
 * UniffiLib. callCounter is a reference count: it starts at 1 for the owner, each callWithPointer
 * adds 1 while its call runs, and destroy takes back the owner's 1. Whichever decrement brings the
 * count to 0 runs the registered cleaner, which frees the native object. The companion's `from`
 * builds an instance from a schema. `validate` passes a string to native code and turns any native
 * failure into a DidLogEntryValidatorException.
 */
package ch.admin.eid.did_sidekicks

import ch.admin.eid.didresolver.did_sidekicks.*

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class DidLogEntryValidator: Disposable, AutoCloseable, DidLogEntryValidatorInterface
{
    
    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleaner also frees the native object if this instance becomes unreachable without
        // destroy or close being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Wraps a handle lifted by FfiConverterTypeDidLogEntryValidator.
     */
    internal constructor(withHandle: UniffiWithHandle, handle: Long) : this(Pointer(handle))

    /**
     * This constructor can be used to instantiate a fake object.
     *
     * **WARNING: Any object instantiated with this constructor holds no pointer and cannot be passed to an actual Uniffi call.**
     *
     * @suppress
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // `pointer` here is the property just set to null, so the registered clean action has
        // nothing to free.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * @suppress
     */
    protected val pointer: Pointer?
    /**
     * @suppress
     */
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, and 0 means destroyed.
    private val callCounter: AtomicLong = AtomicLong(1)

    // Example: with no call in flight the count goes from 1 to 0 and cleanup runs here. With one
    // call in flight the count goes from 2 to 1, and that call's finally block does the cleanup
    // instead.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // A second close or destroy does nothing, because wasDestroyed is already true.
        this.destroy()
    }

    /**
     * @suppress
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException(javaClass.simpleName + " object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap the count negative.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(javaClass.simpleName + " call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a pointer from the native clone function, not the stored pointer
            // itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer, as in a NoPointer instance, makes no native call.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_did_sidekicks_fn_free_didlogentryvalidator(ptr, status)
                }
            }
        }
    }
    
    // pointer!! throws a NullPointerException on an instance built with NoPointer.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_did_sidekicks_fn_clone_didlogentryvalidator(pointer!!, status)
        }
    }

    fun uniffiCloneHandle(): Long = Pointer.nativeValue(uniffiClonePointer())

    companion object {
        
        fun `from`(`schema`: DidLogEntryJsonSchema): DidLogEntryValidator {
            // The schema is lowered, the native constructor returns a handle, and lift wraps that
            // handle in a new instance.
            return FfiConverterTypeDidLogEntryValidator.lift(
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_did_sidekicks_fn_constructor_didlogentryvalidator_from(FfiConverterTypeDidLogEntryJsonSchema.lower(`schema`), status)
                }
            )
        }
    }

    
    @Throws(DidLogEntryValidatorException::class)override fun `validate`(`instance`: kotlin.String) {
            // After destroy this throws IllegalStateException before any native call is made.
            callWithPointer {
        uniffiRustCallWithError(DidLogEntryValidatorException) { status ->
            UniffiLib.INSTANCE.uniffi_did_sidekicks_fn_method_didlogentryvalidator_validate(it, 
        FfiConverterString.lower(`instance`),status)
        }
    }
    }
    
    

    
}
