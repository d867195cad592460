/*
 * Errors for the general DID helper functions. The hierarchy is sealed, so a `when` over its
 * subclasses can be exhaustive. The subclasses cover serialization and format conversion, DID
 * documents and method parameters, key lookup and handling, and data-integrity proofs. Each
 * subclass carries only its message.
 */
package ch.admin.eid.did_sidekicks

import ch.admin.eid.didresolver.did_sidekicks.*

sealed class DidSidekicksException(message: String): Exception(message) {
        
        class SerializationFailed(message: String) : DidSidekicksException(message)
        
        class DeserializationFailed(message: String) : DidSidekicksException(message)
        
        class HexConversionFailed(message: String) : DidSidekicksException(message)
        
        class InvalidDidDocument(message: String) : DidSidekicksException(message)
        
        class InvalidDataIntegrityProof(message: String) : DidSidekicksException(message)
        
        class InvalidDidMethodParameter(message: String) : DidSidekicksException(message)
        
        class JscHashingFailed(message: String) : DidSidekicksException(message)
        
        class KeyNotFound(message: String) : DidSidekicksException(message)
        
        class KeySerializationFailed(message: String) : DidSidekicksException(message)
        
        class KeySignatureException(message: String) : DidSidekicksException(message)
        
        class KeyDeserializationFailed(message: String) : DidSidekicksException(message)
        
        class MultibaseConversionFailed(message: String) : DidSidekicksException(message)
        
        class NonExistingKeyReferenced(message: String) : DidSidekicksException(message)
        
        /**
         * The three VcDataIntegrityProof subclasses keep generation, verification and
         * transformation failures apart, so callers can tell which stage failed.
         */
        class VcDataIntegrityProofGenerationException(message: String) : DidSidekicksException(message)
        
        class VcDataIntegrityProofVerificationException(message: String) : DidSidekicksException(message)
        
        class VcDataIntegrityProofTransformationException(message: String) : DidSidekicksException(message)
        

    
    /**
     * Native calls hand the error buffer unchanged to FfiConverterTypeDidSidekicksError.lift,
     * which decides which subclass is thrown.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DidSidekicksException> {
        override fun lift(error_buf: RustBuffer.ByValue): DidSidekicksException = FfiConverterTypeDidSidekicksError.lift(error_buf)
    }
}
