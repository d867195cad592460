/*
 * Wraps an opaque native handle for an in-progress derived proof, produced by
 * BbsCryptoSuite.initDerivedProof and consumed by addDerivedProof. It has no methods of its own.
 * It only holds the pointer, registers a cleaner that frees the native object once this one
 * becomes unreachable, and can ask the native side for a second handle to the same object.
 */
package ch.admin.eid.bbscryptosuite

import ch.admin.eid.didresolver.did_sidekicks.NoPointer
import ch.admin.eid.didresolver.did_sidekicks.UniffiCleaner
import com.sun.jna.Pointer

open class BbsDerivedProofInit : FFIObject, BbsDerivedProofInitInterface {

    constructor(pointer: Pointer) : super(pointer)

    constructor(noPointer: NoPointer) : super(noPointer)

    companion object

    protected override val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))

    // Releases the native object once the cleaner runs
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_free_bbsderivedproofinit(ptr, status)
                }
            }
        }
    }

    override fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_clone_bbsderivedproofinit(pointer!!, status)
        }
    }

}
