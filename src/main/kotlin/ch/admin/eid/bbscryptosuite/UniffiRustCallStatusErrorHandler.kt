/*
 * Lifts an error buffer into a value of type E.
 */
package ch.admin.eid.bbscryptosuite

public interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E;
}
