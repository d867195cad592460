/*
 * Errors for DID resolution, with one message-only subclass for each failure kind, from an invalid
 * method-specific id to an invalid document or proof.
 */
package ch.admin.eid.did_sidekicks

import ch.admin.eid.didresolver.did_sidekicks.*

sealed class DidResolverException(message: String): Exception(message) {
        
        class InvalidMethodSpecificId(message: String) : DidResolverException(message)
        
        class SerializationFailed(message: String) : DidResolverException(message)
        
        class DeserializationFailed(message: String) : DidResolverException(message)
        
        class InvalidDidParameter(message: String) : DidResolverException(message)
        
        class InvalidDidDocument(message: String) : DidResolverException(message)
        
        class InvalidDataIntegrityProof(message: String) : DidResolverException(message)
        
        class InvalidDidLog(message: String) : DidResolverException(message)
        

    
    /**
     * Native calls hand the error buffer unchanged to FfiConverterTypeDidResolverError.lift, which
     * picks the subclass.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DidResolverException> {
        override fun lift(error_buf: RustBuffer.ByValue): DidResolverException = FfiConverterTypeDidResolverError.lift(error_buf)
    }
}
