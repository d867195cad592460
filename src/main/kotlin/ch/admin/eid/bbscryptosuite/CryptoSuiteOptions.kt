package ch.admin.eid.bbscryptosuite

import ch.admin.eid.didresolver.did_sidekicks.NoPointer
import ch.admin.eid.didresolver.did_sidekicks.UniffiCleaner
import com.sun.jna.Pointer

/**
 * Native proof options for addProof: the JSON pointers that every derived proof must disclose, the
 * crypto suite's name and the verification method that the proof names.
 */
open class CryptoSuiteOptions : FFIObject {

    constructor(pointer: Pointer) : super(pointer)

    constructor(noPointer: NoPointer) : super(noPointer)

    constructor(mandatoryPointers: List<String>, cryptoSuite: String, verificationMethod: String) :
        this(
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_constructor_cryptosuiteoptions_new(
                    FfiConverterSequenceString.lower(mandatoryPointers),
                    FfiConverterString.lower(cryptoSuite),
                    FfiConverterString.lower(verificationMethod),
                    status
                )
            }
        )

    protected override val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))

    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_free_cryptosuiteoptions(ptr, status)
                }
            }
        }
    }

    override fun uniffiClonePointer(): Pointer {
        return uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_bbscryptosuite_fn_clone_cryptosuiteoptions(pointer!!, status)
        }
    }
}

/**
 * The outcome of verifyProof: verifiedDocument is the document without its proof when verified.
 */
data class CryptoSuiteVerificationResult(val verified: Boolean, val verifiedDocument: String?)
