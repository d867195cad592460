package ch.admin.eid.didresolver.did_sidekicks

/**
 * Lifts the error value carried in the error buffer of a failed Rust call.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * E is the typed error that the buffer's bytes are decoded into.
     */
    fun lift(error_buf: RustBuffer.ByValue): E;
}
