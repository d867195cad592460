package ch.admin.eid.didresolver.did_sidekicks

import java.lang.ref.Cleaner

/**
 * Runs a clean action once its object becomes unreachable, or earlier when clean() is called.
 * Backed by java.lang.ref.Cleaner.
 */
interface UniffiCleaner {
    fun interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object {
        fun create(): UniffiCleaner {
            val cleaner = Cleaner.create()
            return object : UniffiCleaner {
                override fun register(value: Any, cleanUpTask: Runnable): Cleanable =
                    Cleanable(cleaner.register(value, cleanUpTask)::clean)
            }
        }
    }
}
