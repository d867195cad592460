/*
 * Wraps a native BBS crypto suite object, reached through JNA, as a Kotlin class. Every method
 * lowers its Kotlin arguments to FFI form, calls the matching native function with this object's
 * handle and a status slot, and lifts the returned value back. A derived proof takes two calls:
 * initDerivedProof yields an opaque BbsDerivedProofInit handle, which addDerivedProof then turns
 * into a string. The native object lives until the registered cleaner frees it.
 */
package ch.admin.eid.bbscryptosuite

import ch.admin.eid.didresolver.did_sidekicks.NoPointer
import ch.admin.eid.didresolver.did_sidekicks.UniffiCleaner
import ch.admin.eid.bbs.FfiConverterTypePublicKey
import ch.admin.eid.bbs.PublicKey
import ch.admin.eid.bbs.SecretKey
import com.sun.jna.Pointer

open class BbsCryptoSuite : FFIObject, BbsCryptoSuiteInterface {

    constructor(pointer: Pointer) : super(pointer)

    constructor(noPointer: NoPointer) : super(noPointer)

    /**
     * Builds a new native suite. The secret key is lowered as an optional value, so null is passed
     * on rather than rejected here, and the returned pointer goes to the pointer constructor.
     */
    constructor(secretKey: SecretKey?) :
        this(
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_constructor_bbscryptosuite_new(
                    FfiConverterOptionalTypeSecretKey.lower(secretKey),
                    _status
                )
            }
        )

    /**
     * Registering at construction ties the native free to this object's reachability. The action
     * gets only the pointer, because an action holding this object would keep it reachable and it
     * would never be freed.
     */
    protected override val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))

    // Releases the native object once the cleaner runs
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // When the pointer is null, no native call is made and nothing is freed.
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_free_bbscryptosuite(ptr, status)
                }
            }
        }
    }

    /**
     * Asks the native side for another handle to the same object; pointer!! throws
     * NullPointerException if this object holds no pointer.
     */
    override fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_clone_bbscryptosuite(pointer!!, status)
        }
    }

    /**
     * initProof comes from initDerivedProof, and a null additionalChallenge is lowered as an
     * absent optional.
     */
    override fun `addDerivedProof`(`initProof`: BbsDerivedProofInit, `additionalChallenge`: ByteArray?): String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { _status ->
                    UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_method_bbscryptosuite_add_derived_proof(
                        it,
                        FfiConverterTypeBBSDerivedProofInit.lower(`initProof`), FfiConverterOptionalByteArray.lower(`additionalChallenge`),
                        _status
                    )
                }
            }
        )
    }

    override fun `addProof`(`unsecuredDataDocument`: String, `proofOptions`: CryptoSuiteOptions): String {
        return FfiConverterString.lift(
            callWithPointer {
                uniffiRustCall() { _status ->
                    UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_method_bbscryptosuite_add_proof(
                        it,
                        FfiConverterString.lower(`unsecuredDataDocument`), FfiConverterTypeCryptoSuiteOptions.lower(`proofOptions`),
                        _status
                    )
                }
            }
        )
    }

    /**
     * selectivePointers is lowered as a string sequence; the result wraps a new native handle that
     * is freed by its own cleaner.
     */
    override fun `initDerivedProof`(`securedDataDocument`: String, `baseProof`: String, `selectivePointers`: List<String>, `presentationHeader`: String): BbsDerivedProofInit {
        return FfiConverterTypeBBSDerivedProofInit.lift(
            callWithPointer {
                uniffiRustCall() { _status ->
                    UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_method_bbscryptosuite_init_derived_proof(
                        it,
                        FfiConverterString.lower(`securedDataDocument`), FfiConverterString.lower(`baseProof`), FfiConverterSequenceString.lower(`selectivePointers`), FfiConverterString.lower(`presentationHeader`),
                        _status
                    )
                }
            }
        )
    }

    override fun `verifyProof`(`securedDocument`: String, `presentationHeader`: String, `publicKey`: PublicKey): CryptoSuiteVerificationResult {
        return FfiConverterTypeCryptoSuiteVerificationResult.lift(
            callWithPointer {
                uniffiRustCall() { _status ->
                    UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_method_bbscryptosuite_verify_proof(
                        it,
                        FfiConverterString.lower(`securedDocument`), FfiConverterString.lower(`presentationHeader`), FfiConverterTypePublicKey.lower(`publicKey`),
                        _status
                    )
                }
            }
        )
    }

    companion object

}
