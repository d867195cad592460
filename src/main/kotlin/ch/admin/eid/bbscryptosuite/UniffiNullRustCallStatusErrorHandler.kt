/*
 * Frees the error buffer unread and returns a generic InternalException.
 */
package ch.admin.eid.bbscryptosuite

import ch.admin.eid.didresolver.did_sidekicks.InternalException

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
