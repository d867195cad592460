/*
 * Declares the native entry points of the did_sidekicks library as a JNA interface and loads that
 * library once, on first use. Each native object type appears as a Pointer handle with its own
 * clone and free functions, constructors that return a new handle, and methods that take the
 * handle as their first argument. Strings and other structured values cross the boundary as
 * RustBuffer.ByValue structs, and flags cross as a Byte. Every function except the rust_future
 * poll, cancel and free ones takes a UniffiRustCallStatus as its last argument, and the native
 * side reports each call's outcome through it. The version and checksum checks run on a smaller
 * binding before the full interface is loaded.
 */
package ch.admin.eid.did_sidekicks

import ch.admin.eid.didresolver.did_sidekicks.*

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.
internal interface UniffiLib : Library {
    /**
     * Holds the two shared singletons; each one is built lazily and on its own.
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers wait for a single
         * initialization and the library is loaded only once.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // Both Native.load calls below pass this same component name to findLibraryName, so
            // the checks and the full binding resolve the same library.
            val componentName = "did_sidekicks"
            // The contract version and API checksums are verified through a minimal binding
            // before the full library interface is loaded.
            Native.load(findLibraryName(componentName), IntegrityCheckingUniffiLib::class.java)
            
            .also { lib: IntegrityCheckingUniffiLib ->
                
        
            uniffiCheckContractApiVersion(lib)
            // Control reaches the full load below only after both checks return. An exception from
            // either one leaves the initializer, so INSTANCE stores no value, and the next access
            // runs the whole block again, checks included.
            uniffiCheckApiChecksums(lib)
            
            }
            // The block's last expression is its value, so INSTANCE is this full binding. The
            // checking binding from the first load is used only inside also and then dropped.
            Native.load(findLibraryName(componentName), UniffiLib::class.java)
        }
        /**
         * Built on its own first access and separately from INSTANCE, so reading one of the two
         * never builds the other.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * JNA binds each interface method to the exported native symbol with exactly the same name, so
     * renaming any function here breaks its binding. The clone functions take a handle and return
     * a Pointer to a second handle.
     */
    fun uniffi_did_sidekicks_fn_clone_cryptosuiteproofoptions(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * A Unit-returning call has no result value, so any error it hits can only reach the caller
     * through uniffi_out_err.
     */
    fun uniffi_did_sidekicks_fn_free_cryptosuiteproofoptions(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes no input besides the status and returns a fresh handle.
     */
    fun uniffi_did_sidekicks_fn_constructor_cryptosuiteproofoptions_build(
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Arguments are positional in the native call. These five buffers must keep this order, with
     * the status last, or the native side reads each one as a different parameter.
     */
    fun uniffi_did_sidekicks_fn_constructor_cryptosuiteproofoptions_new_eddsa_jcs_2022(`createdDtRfc3339`: RustBuffer.ByValue,
    `verificationMethod`: RustBuffer.ByValue,
    `proofPurpose`: RustBuffer.ByValue,
    `context`: RustBuffer.ByValue,
    `challenge`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_clone_dataintegrityproof(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_dataintegrityproof(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * A Pointer result carries no error, so a failure to parse the json buffer can only surface
     * through uniffi_out_err.
     */
    fun uniffi_did_sidekicks_fn_constructor_dataintegrityproof_from_json_string(`json`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_clone_diddoc(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_diddoc(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Builds a document handle from a JSON buffer; the getters that follow take that handle as
     * their first argument.
     */
    fun uniffi_did_sidekicks_fn_constructor_diddoc_from_json(`jsonContent`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Returns the value as a RustBuffer.ByValue struct, and JNA copies the struct's fields into
     * the returned Kotlin object.
     */
    fun uniffi_did_sidekicks_fn_method_diddoc_get_assertion_method(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_diddoc_get_authentication(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_diddoc_get_capability_delegation(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_diddoc_get_capability_invocation(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_diddoc_get_context(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_diddoc_get_controller(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Unlike the buffer-returning getters around it, this one returns its answer as a single Byte.
     */
    fun uniffi_did_sidekicks_fn_method_diddoc_get_deactivated(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_method_diddoc_get_id(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * This is the only document getter that takes an extra argument, a keyId buffer placed between
     * the handle and the status.
     */
    fun uniffi_did_sidekicks_fn_method_diddoc_get_key(`ptr`: Pointer,
    `keyId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_diddoc_get_verification_method(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Serializes the whole document back into one buffer.
     */
    fun uniffi_did_sidekicks_fn_method_diddoc_to_json(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_clone_diddocextended(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_diddocextended(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Returns a handle, not a buffer, so the result is an object reference of its own rather than
     * serialized data.
     */
    fun uniffi_did_sidekicks_fn_method_diddocextended_get_did_doc(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Unlike get_did_doc, this getter returns a serialized buffer.
     */
    fun uniffi_did_sidekicks_fn_method_diddocextended_get_did_method_parameters(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_clone_didlogentryjsonschema(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_didlogentryjsonschema(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_did_sidekicks_fn_method_didlogentryjsonschema_get_json_schema(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_clone_didlogentryvalidator(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_didlogentryvalidator(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The constructor's input is a handle of another native object rather than a buffer.
     */
    fun uniffi_did_sidekicks_fn_constructor_didlogentryvalidator_from(`schema`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    /**
     * Validation has no return value, so whether the instance buffer passes can only be seen in
     * uniffi_out_err.
     */
    fun uniffi_did_sidekicks_fn_method_didlogentryvalidator_validate(`ptr`: Pointer,
    `instance`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_did_sidekicks_fn_clone_didmethodparameter(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_didmethodparameter(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The value getters return a RustBuffer even for bool, f64, i64 and u64, so these values
     * arrive serialized rather than as JNA primitives, unlike the Byte results of the is_
     * functions below.
     */
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_bool_value(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_f64_value(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_i64_value(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_json_text(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_name(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_string_array_value(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_string_value(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_u64_value(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Each is_ function returns a single Byte, which JNA maps to a signed 8-bit native value.
     */
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_array(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_bool(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_empty_array(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_f64(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_i64(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_null(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_object(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_string(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_string_array(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_u64(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_did_sidekicks_fn_clone_ed25519signature(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_ed25519signature(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The two signature constructors differ only in the text encoding of their single buffer
     * argument.
     */
    fun uniffi_did_sidekicks_fn_constructor_ed25519signature_from_hex(`hexEncoded`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_constructor_ed25519signature_from_multibase(`multibase`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_method_ed25519signature_to_hex(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_ed25519signature_to_multibase(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_clone_ed25519signingkey(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_ed25519signingkey(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Each signing-key constructor takes one buffer except generate, which takes no input.
     */
    fun uniffi_did_sidekicks_fn_constructor_ed25519signingkey_from_multibase(`multibase`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_constructor_ed25519signingkey_from_pkcs8_pem(`pkcs8Pem`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Only the status argument is passed; the handle is produced without any input from the
     * caller.
     */
    fun uniffi_did_sidekicks_fn_constructor_ed25519signingkey_generate(
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * The argument is a buffer holding the file name, so a failure to read the file is reported
     * through uniffi_out_err.
     */
    fun uniffi_did_sidekicks_fn_constructor_ed25519signingkey_read_pkcs8_pem_file(`pkcs8PemFile`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Returns a handle to another object, not serialized key bytes.
     */
    fun uniffi_did_sidekicks_fn_method_ed25519signingkey_get_verifying_key(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * The signature comes back as a handle, not as bytes.
     */
    fun uniffi_did_sidekicks_fn_method_ed25519signingkey_sign(`ptr`: Pointer,
    `message`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Same shape as sign: the handle, one message buffer and the status, with a handle as the
     * result.
     */
    fun uniffi_did_sidekicks_fn_method_ed25519signingkey_sign_hex(`ptr`: Pointer,
    `messageHex`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_method_ed25519signingkey_to_multibase(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Writes to the file named by the buffer. The call returns nothing, so write errors appear
     * only in uniffi_out_err.
     */
    fun uniffi_did_sidekicks_fn_method_ed25519signingkey_write_pkcs8_pem_file(`ptr`: Pointer,
    `pkcs8PemFile`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_did_sidekicks_fn_clone_ed25519verifyingkey(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_ed25519verifyingkey(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The three verifying-key constructors mirror those of the signing key, but without a generate
     * function.
     */
    fun uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_from_multibase(`multibase`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_from_public_key_pem(`publicKeyPem`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_read_public_key_pem_file(`publicKeyPemFile`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_method_ed25519verifyingkey_to_multibase(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * The signature is passed as a handle. With a Unit return, success or rejection shows only in
     * uniffi_out_err.
     */
    fun uniffi_did_sidekicks_fn_method_ed25519verifyingkey_verify_strict(`ptr`: Pointer,
    `message`: RustBuffer.ByValue,
    `signature`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Same check as verify_strict, but the message arrives as a hex buffer.
     */
    fun uniffi_did_sidekicks_fn_method_ed25519verifyingkey_verify_strict_from_hex(`ptr`: Pointer,
    `messageHex`: RustBuffer.ByValue,
    `signature`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_did_sidekicks_fn_method_ed25519verifyingkey_write_public_key_pem_file(`ptr`: Pointer,
    `publicKeyPemFile`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_did_sidekicks_fn_clone_eddsajcs2022cryptosuite(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_eddsajcs2022cryptosuite(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Both cryptosuite constructors take a key handle, one for a signing key and one for a
     * verifying key.
     */
    fun uniffi_did_sidekicks_fn_constructor_eddsajcs2022cryptosuite_from_signing_key(`signingKey`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_constructor_eddsajcs2022cryptosuite_from_verifying_key(`verifyingKey`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * The argument order is the cryptosuite handle, the document buffer and then the options
     * handle. The result is a buffer, not a handle.
     */
    fun uniffi_did_sidekicks_fn_method_eddsajcs2022cryptosuite_add_proof(`ptr`: Pointer,
    `unsecuredDocument`: RustBuffer.ByValue,
    `options`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Takes a proof handle and a docHash buffer. Like the other verify calls, it reports its
     * outcome only through the status.
     */
    fun uniffi_did_sidekicks_fn_method_eddsajcs2022cryptosuite_verify_proof(`ptr`: Pointer,
    `proof`: Pointer,
    `docHash`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_did_sidekicks_fn_clone_jcssha256hasher(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_did_sidekicks_fn_free_jcssha256hasher(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes no input besides the status and returns a fresh handle.
     */
    fun uniffi_did_sidekicks_fn_constructor_jcssha256hasher_build(
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Both hasher methods take a json buffer after the handle and differ only in the encoding of
     * the buffer they return.
     */
    fun uniffi_did_sidekicks_fn_method_jcssha256hasher_base58btc_encode_multihash(`ptr`: Pointer,
    `json`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_did_sidekicks_fn_method_jcssha256hasher_encode_hex(`ptr`: Pointer,
    `json`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * This is a free function with no object handle; both inputs and the result are buffers.
     */
    fun uniffi_did_sidekicks_fn_func_get_key_from_did_doc(`didDoc`: RustBuffer.ByValue,
    `keyId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * A Kotlin Long maps to a 64-bit native integer, so size is passed as 64 bits.
     */
    fun ffi_did_sidekicks_rustbuffer_alloc(`size`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * ForeignBytes is passed by value, so the native side receives a copy of the struct's fields.
     */
    fun ffi_did_sidekicks_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Takes the buffer struct by value, like every other RustBuffer argument here.
     */
    fun ffi_did_sidekicks_rustbuffer_free(`buf`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The buffer argument is passed by value, so the native side cannot change the caller's struct
     * fields. The resulting buffer comes back only as the return value.
     */
    fun ffi_did_sidekicks_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
    `additional`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Each result type has a poll, cancel, free and complete function, all keyed by the same Long
     * handle. Poll, cancel and free take no status argument, so they cannot report errors through
     * one.
     */
    fun ffi_did_sidekicks_rust_future_poll_u8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    /**
     * Takes only the handle, with no status argument.
     */
    fun ffi_did_sidekicks_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * The unsigned 8-bit result shares Kotlin's signed Byte. A native 255 arrives as -1, and
     * toUByte() turns it back into 255.
     */
    fun ffi_did_sidekicks_rust_future_complete_u8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun ffi_did_sidekicks_rust_future_poll_i8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_i8(`handle`: Long,
    ): Unit
    /**
     * Same Byte type as the u8 variant, but here a negative value is meant as written.
     */
    fun ffi_did_sidekicks_rust_future_complete_i8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun ffi_did_sidekicks_rust_future_poll_u16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_u16(`handle`: Long,
    ): Unit
    /**
     * For the unsigned 16-bit result, a native 65535 arrives as the Short -1.
     */
    fun ffi_did_sidekicks_rust_future_complete_u16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Short
    fun ffi_did_sidekicks_rust_future_poll_i16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_i16(`handle`: Long,
    ): Unit
    /**
     * The signed 16-bit variant shares the Short type with u16.
     */
    fun ffi_did_sidekicks_rust_future_complete_i16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Short
    fun ffi_did_sidekicks_rust_future_poll_u32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_u32(`handle`: Long,
    ): Unit
    /**
     * For the unsigned 32-bit result, a native 4294967295 arrives as the Int -1.
     */
    fun ffi_did_sidekicks_rust_future_complete_u32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun ffi_did_sidekicks_rust_future_poll_i32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_i32(`handle`: Long,
    ): Unit
    /**
     * The signed 32-bit variant shares the Int type with u32.
     */
    fun ffi_did_sidekicks_rust_future_complete_i32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun ffi_did_sidekicks_rust_future_poll_u64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_u64(`handle`: Long,
    ): Unit
    /**
     * For the unsigned 64-bit result, any value above Long.MAX_VALUE arrives as negative; for
     * example, 18446744073709551615 reads as -1.
     */
    fun ffi_did_sidekicks_rust_future_complete_u64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_did_sidekicks_rust_future_poll_i64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_i64(`handle`: Long,
    ): Unit
    /**
     * The signed 64-bit variant shares the Long type with u64.
     */
    fun ffi_did_sidekicks_rust_future_complete_i64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_did_sidekicks_rust_future_poll_f32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_f32(`handle`: Long,
    ): Unit
    /**
     * The floating-point variants return Float and Double directly, with no sign reinterpretation.
     */
    fun ffi_did_sidekicks_rust_future_complete_f32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Float
    fun ffi_did_sidekicks_rust_future_poll_f64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_f64(`handle`: Long,
    ): Unit
    /**
     * Returns a Double, the 64-bit floating-point counterpart of the f32 variant.
     */
    fun ffi_did_sidekicks_rust_future_complete_f64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Double
    fun ffi_did_sidekicks_rust_future_poll_pointer(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_pointer(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_pointer(`handle`: Long,
    ): Unit
    /**
     * The result is a handle, like the constructors above.
     */
    fun ffi_did_sidekicks_rust_future_complete_pointer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun ffi_did_sidekicks_rust_future_poll_rust_buffer(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    /**
     * The result is a buffer struct returned by value.
     */
    fun ffi_did_sidekicks_rust_future_complete_rust_buffer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_did_sidekicks_rust_future_poll_void(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_cancel_void(`handle`: Long,
    ): Unit
    fun ffi_did_sidekicks_rust_future_free_void(`handle`: Long,
    ): Unit
    /**
     * This variant has no result value, so its outcome is visible only through uniffi_out_err.
     */
    fun ffi_did_sidekicks_rust_future_complete_void(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    
}
