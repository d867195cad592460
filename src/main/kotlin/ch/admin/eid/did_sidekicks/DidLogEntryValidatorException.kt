/*
 * Errors from DidLogEntryValidator.validate, split into validation and deserialization failures.
 * ErrorHandler turns a native error buffer into the matching subclass through
 * FfiConverterTypeDidLogEntryValidatorError.
 */
package ch.admin.eid.did_sidekicks

import ch.admin.eid.didresolver.did_sidekicks.*

sealed class DidLogEntryValidatorException(message: String): Exception(message) {
        
        class ValidationException(message: String) : DidLogEntryValidatorException(message)
        
        class DeserializationException(message: String) : DidLogEntryValidatorException(message)
        

    
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DidLogEntryValidatorException> {
        override fun lift(error_buf: RustBuffer.ByValue): DidLogEntryValidatorException = FfiConverterTypeDidLogEntryValidatorError.lift(error_buf)
    }
}
