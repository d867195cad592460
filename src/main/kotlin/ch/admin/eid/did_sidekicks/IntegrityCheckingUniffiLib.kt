/*
 * Declares the three did_sidekicks symbols needed to check a native library, and two checks over
 * them. The reported contract version must equal 29 and both validator checksums must equal fixed
 * values, or a RuntimeException is thrown.
 */
package ch.admin.eid.did_sidekicks

import com.sun.jna.Library

/**
 * The smallest binding of did_sidekicks: only what UniffiLib checks before it loads the full one.
 */
internal interface IntegrityCheckingUniffiLib : Library {
    fun ffi_did_sidekicks_uniffi_contract_version(): Int

    fun uniffi_did_sidekicks_checksum_constructor_didlogentryvalidator_from(): Short

    fun uniffi_did_sidekicks_checksum_method_didlogentryvalidator_validate(): Short
}

internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    val expected = 29
    // found appears in the message next to the expected value.
    val found = lib.ffi_did_sidekicks_uniffi_contract_version()
    if (found != expected) throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project ($found, expected $expected)")
}

internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // Both checksums are compared as Short, and evaluation stops at the first mismatch.
    if (lib.uniffi_did_sidekicks_checksum_constructor_didlogentryvalidator_from() != 12205.toShort() ||
        lib.uniffi_did_sidekicks_checksum_method_didlogentryvalidator_validate() != 30318.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}
