package ch.admin.eid.bbscryptosuite

import ch.admin.eid.didresolver.did_sidekicks.Disposable
import ch.admin.eid.didresolver.did_sidekicks.NoPointer
import ch.admin.eid.didresolver.did_sidekicks.UniffiCleaner
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Base of the Kotlin handles to native objects. callCounter starts at 1 for the owner, each
 * callWithPointer holds 1 more while its call runs, and destroy takes back the owner's 1; the
 * decrement that reaches 0 runs the subclass's cleanable, which frees the native object.
 */
abstract class FFIObject : Disposable, AutoCloseable {

    constructor(pointer: Pointer) {
        this.pointer = pointer
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
    }

    protected val pointer: Pointer?

    protected abstract val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            cleanable.clean()
        }
    }

    @Synchronized
    override fun close() {
        destroy()
    }

    /**
     * Runs block with a native clone of this object's pointer, which the native call consumes.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = callCounter.get()
            if (c == 0L) throw IllegalStateException(javaClass.simpleName + " object has already been destroyed")
            if (c == Long.MAX_VALUE) throw IllegalStateException(javaClass.simpleName + " call counter would overflow")
        } while (!callCounter.compareAndSet(c, c + 1L))
        try {
            return block(uniffiClonePointer())
        } finally {
            if (callCounter.decrementAndGet() == 0L) cleanable.clean()
        }
    }

    abstract fun uniffiClonePointer(): Pointer
}
