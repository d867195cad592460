/*
 * Wraps each native cryptosuite call in a status check, and checks at load time that the native
 * library matches this binding. A call writes into a fresh status, which is read only after the
 * callback returns. The two check functions compare the reported contract version and function
 * checksums with constants and throw RuntimeException on any difference.
 */
package ch.admin.eid.bbscryptosuite

import ch.admin.eid.didresolver.did_sidekicks.InternalException

/**
 * Runs one native call with a fresh status and turns an error status into an exception: an error
 * is lifted by errorHandler, a panic becomes InternalException with the native message.
 */
internal inline fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    // The result is taken before the status is read, and it is dropped on any outcome but success.
    val result = callback(status)
    when {
        status.isSuccess -> return result
        status.isError -> throw errorHandler.lift(status.error_buf)
        // An empty panic buffer is not lifted and gives the fixed message instead. Lifting frees
        // the buffer.
        status.isPanic -> throw InternalException(
            if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic"
        )
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    val expected = 29
    val found = lib.ffi_bbscryptosuite_uniffi_contract_version()
    if (found != expected) throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project ($found, expected $expected)")
}

internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // All six checksums must match. The first mismatch stops the checks, and the message does not
    // say which one failed.
    if (lib.uniffi_bbscryptosuite_checksum_method_bbscryptosuite_add_derived_proof() != 6184.toShort() ||
        lib.uniffi_bbscryptosuite_checksum_method_bbscryptosuite_add_proof() != 21417.toShort() ||
        lib.uniffi_bbscryptosuite_checksum_method_bbscryptosuite_init_derived_proof() != 11942.toShort() ||
        lib.uniffi_bbscryptosuite_checksum_method_bbscryptosuite_verify_proof() != 30871.toShort() ||
        lib.uniffi_bbscryptosuite_checksum_constructor_bbscryptosuite_new() != 4523.toShort() ||
        lib.uniffi_bbscryptosuite_checksum_constructor_cryptosuiteoptions_new() != 17390.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}
