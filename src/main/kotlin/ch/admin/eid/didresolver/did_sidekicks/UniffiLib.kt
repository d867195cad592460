/*
 * Declares the JNA direct-mapped entry points of the native did_sidekicks library and runs
 * one-time setup the first time the object is touched. Native objects are held on the Kotlin side
 * as Long handles: constructors return one, methods receive it as ptr, clone returns a further one
 * and free releases one. Most calls report failure through a trailing UniffiRustCallStatus
 * argument instead of throwing, so each caller must inspect that status after the call returns.
 * Strings and structured values cross as RustBuffer.ByValue, and the rust_future group at the end
 * drives asynchronous results through poll, complete, cancel and free, with one set of functions
 * per return type.
 */
package ch.admin.eid.didresolver.did_sidekicks

import com.sun.jna.Native

/**
 * The JVM runs the init block once, on the first access to any member of this object, so
 * registration and vtable setup always happen before any external function can be invoked; if that
 * setup throws, the object's initialization fails and later accesses to it fail as well.
 */
internal object UniffiLib {
    /**
     * Built on first read rather than during object initialization, so code that never reads it
     * never creates a cleaner; Kotlin's default lazy is synchronized, so concurrent first reads
     * still share one instance.
     */
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }

    // Binds the external functions below to the native did_sidekicks library.
    init {
        // Must come first: an external fun of this object that JNA has not bound throws
        // UnsatisfiedLinkError when called, and that would include the vtable call on the next
        // line. The name JNA loads is whatever findLibraryName returns for the given base name.
        Native.register(UniffiLib::class.java, findLibraryName("did_sidekicks"))
        // Hands the native side the table of Kotlin entry points for DidLogEntryJsonSchema, so
        // native code can call Kotlin implementations of that interface. Because it sits in init,
        // it runs before any other function here, including the validator constructor that takes a
        // schema handle.
        uniffi_did_sidekicks_fn_init_callback_vtable_didlogentryjsonschema(UniffiCallbackInterfaceDidLogEntryJsonSchema.vtable)
    }

    /**
     * Takes no status argument, so nothing from this call is reported through
     * UniffiRustCallStatus.
     */
    external fun uniffi_did_sidekicks_fn_init_callback_vtable_didlogentryjsonschema(`vtable`: UniffiVTableCallbackInterfaceDidLogEntryJsonSchema,
    ): Unit

    /**
     * Each object type below has a clone and free pair. Clone takes an existing handle and returns
     * a further Long handle. Every handle obtained from a constructor, a clone or a
     * handle-returning method is released by the free for its type, and must not be passed
     * anywhere after that free.
     */
    external fun uniffi_did_sidekicks_fn_clone_cryptosuiteproofoptions(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_cryptosuiteproofoptions(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    /**
     * Takes no inputs, so the status argument is the only way a failure can surface.
     */
    external fun uniffi_did_sidekicks_fn_constructor_cryptosuiteproofoptions_build(`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    /**
     * All five inputs share the type RustBuffer.ByValue, so the compiler cannot catch a swapped
     * argument; the order of parameters is the only thing that ties each buffer to its meaning.
     */
    external fun uniffi_did_sidekicks_fn_constructor_cryptosuiteproofoptions_new_eddsa_jcs_2022(`createdDtRfc3339`: RustBuffer.ByValue,`verificationMethod`: RustBuffer.ByValue,`proofPurpose`: RustBuffer.ByValue,`context`: RustBuffer.ByValue,`challenge`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_clone_dataintegrityproof(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_dataintegrityproof(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    /**
     * If parsing fails the error is placed in the status, and the returned Long must then not be
     * used as a handle.
     */
    external fun uniffi_did_sidekicks_fn_constructor_dataintegrityproof_from_json_string(`json`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_clone_diddoc(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_diddoc(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_constructor_diddoc_from_json(`jsonContent`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    /**
     * The DidDoc getters all take the object handle as ptr and return their result serialized in a
     * RustBuffer, which the Kotlin side decodes and then releases through
     * ffi_did_sidekicks_rustbuffer_free.
     */
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_assertion_method(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_authentication(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_capability_delegation(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_capability_invocation(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_context(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_controller(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Returns a Byte rather than a RustBuffer; 0 stands for false and the Kotlin side converts the
     * byte to Boolean.
     */
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_deactivated(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_id(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The three key lookups share one signature and differ only in the native function they reach;
     * each takes the key identifier as a buffer, and a failed lookup is reported through the
     * status.
     */
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_key(`ptr`: Long,`keyId`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_key_by_fragment(`ptr`: Long,`keyId`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_key_by_method_id(`ptr`: Long,`keyId`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_profile_version(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_diddoc_get_verification_method(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_diddoc_to_json(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_clone_diddocextended(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_diddocextended(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    /**
     * Returns a Long handle instead of a buffer, so the caller receives a new object that it must
     * release with uniffi_did_sidekicks_fn_free_diddoc.
     */
    external fun uniffi_did_sidekicks_fn_method_diddocextended_get_did_doc(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_method_diddocextended_get_did_method_parameters(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_clone_didlogentryjsonschema(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_didlogentryjsonschema(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_method_didlogentryjsonschema_get_json_schema(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_clone_didlogentryvalidator(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_didlogentryvalidator(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    /**
     * The schema argument is an object handle rather than a buffer; it may belong to a Kotlin
     * implementation of DidLogEntryJsonSchema, reached through the vtable registered in init.
     */
    external fun uniffi_did_sidekicks_fn_constructor_didlogentryvalidator_from(`schema`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    /**
     * Returns Unit, so the outcome lives entirely in the status: a clear status means the instance
     * was accepted, and an error status carries the rejection.
     */
    external fun uniffi_did_sidekicks_fn_method_didlogentryvalidator_validate(`ptr`: Long,`instance`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_clone_didmethodparameter(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_didmethodparameter(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    /**
     * The typed value getters return a serialized RustBuffer rather than a bare primitive, even
     * for bool, i64 and f64; callers decode the buffer on the Kotlin side and can check the
     * matching is_ predicate first.
     */
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_bool_value(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_f64_value(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_i64_value(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_json_text(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_name(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_string_array_value(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_string_value(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_get_u64_value(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The is_ predicates below each return a Byte in which 0 means false; they take only the
     * receiver handle.
     */
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_array(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_bool(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_empty_array(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_f64(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_i64(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_null(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_object(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_string(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_string_array(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_method_didmethodparameter_is_u64(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_did_sidekicks_fn_clone_ed25519signature(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_ed25519signature(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    /**
     * Two constructors build the same kind of object from different text encodings; malformed
     * input is reported through the status, and the Long returned in that case must not be used.
     */
    external fun uniffi_did_sidekicks_fn_constructor_ed25519signature_from_hex(`hexEncoded`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_constructor_ed25519signature_from_multibase(`multibase`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_method_ed25519signature_to_hex(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_ed25519signature_to_multibase(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_clone_ed25519signingkey(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_ed25519signingkey(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_constructor_ed25519signingkey_from_multibase(`multibase`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_constructor_ed25519signingkey_from_pkcs8_pem(`pkcs8Pem`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    /**
     * Takes no inputs and returns a handle to a newly created signing key; like every constructor
     * here, it signals failure only through the status.
     */
    external fun uniffi_did_sidekicks_fn_constructor_ed25519signingkey_generate(`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    /**
     * The file path travels as a RustBuffer, and any failure to read or parse the file is reported
     * through the status instead of a Kotlin exception.
     */
    external fun uniffi_did_sidekicks_fn_constructor_ed25519signingkey_read_pkcs8_pem_file(`pkcs8PemFile`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_method_ed25519signingkey_get_verifying_key(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    /**
     * Both signing calls return a Long handle to a new object rather than bytes, so the caller
     * owns that handle and must free it; sign takes the message in a buffer, while sign_hex takes
     * its hex text.
     */
    external fun uniffi_did_sidekicks_fn_method_ed25519signingkey_sign(`ptr`: Long,`message`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_method_ed25519signingkey_sign_hex(`ptr`: Long,`messageHex`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_method_ed25519signingkey_to_multibase(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Returns Unit, so a failed write is visible only through the status.
     */
    external fun uniffi_did_sidekicks_fn_method_ed25519signingkey_write_pkcs8_pem_file(`ptr`: Long,`pkcs8PemFile`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_clone_ed25519verifyingkey(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_ed25519verifyingkey(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_from_multibase(`multibase`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_from_public_key_pem(`publicKeyPem`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_read_public_key_pem_file(`publicKeyPemFile`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_method_ed25519verifyingkey_to_multibase(`ptr`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Both verify calls take the signature as an object handle and return Unit; a clear status
     * means verification passed, and any failure comes back as an error in the status.
     */
    external fun uniffi_did_sidekicks_fn_method_ed25519verifyingkey_verify_strict(`ptr`: Long,`message`: RustBuffer.ByValue,`signature`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_method_ed25519verifyingkey_verify_strict_from_hex(`ptr`: Long,`messageHex`: RustBuffer.ByValue,`signature`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_method_ed25519verifyingkey_write_public_key_pem_file(`ptr`: Long,`publicKeyPemFile`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_clone_eddsajcs2022cryptosuite(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_eddsajcs2022cryptosuite(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    /**
     * The two cryptosuite constructors take a key object handle rather than key text, so the key
     * must already exist as a native object.
     */
    external fun uniffi_did_sidekicks_fn_constructor_eddsajcs2022cryptosuite_from_signing_key(`signingKey`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_constructor_eddsajcs2022cryptosuite_from_verifying_key(`verifyingKey`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    /**
     * Combines a document buffer with a proof options handle created by one of the
     * cryptosuiteproofoptions constructors, and returns the resulting document as a buffer.
     */
    external fun uniffi_did_sidekicks_fn_method_eddsajcs2022cryptosuite_add_proof(`ptr`: Long,`unsecuredDocument`: RustBuffer.ByValue,`options`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Returns Unit, so the verification result is carried only by the status; the proof arrives as
     * a handle and docHash as a buffer.
     */
    external fun uniffi_did_sidekicks_fn_method_eddsajcs2022cryptosuite_verify_proof(`ptr`: Long,`proof`: Long,`docHash`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_clone_jcssha256hasher(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun uniffi_did_sidekicks_fn_free_jcssha256hasher(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_did_sidekicks_fn_constructor_jcssha256hasher_build(`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    /**
     * Both hasher methods take JSON text in a buffer and return the encoded result in a buffer.
     */
    external fun uniffi_did_sidekicks_fn_method_jcssha256hasher_base58btc_encode_multihash(`ptr`: Long,`json`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_did_sidekicks_fn_method_jcssha256hasher_encode_hex(`ptr`: Long,`json`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * A free function rather than a method: it has no receiver handle and takes the DID document
     * and key id as two buffers.
     */
    external fun uniffi_did_sidekicks_fn_func_get_key_from_did_doc(`didDoc`: RustBuffer.ByValue,`keyId`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Asks the native side for a new RustBuffer with room for size bytes; the size is a Long on
     * the Kotlin side.
     */
    external fun ffi_did_sidekicks_rustbuffer_alloc(`size`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Turns a ForeignBytes view of bytes held on the Kotlin side into a RustBuffer owned by the
     * native side.
     */
    external fun ffi_did_sidekicks_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Releases a buffer returned by any function here; after this call the buffer must not be read
     * or freed again.
     */
    external fun ffi_did_sidekicks_rustbuffer_free(`buf`: RustBuffer.ByValue,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
    /**
     * The buffer is passed and returned by value, so the caller continues with the returned
     * RustBuffer, not with the one it passed in.
     */
    external fun ffi_did_sidekicks_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Each rust_future group handles one result type. Poll registers callback, which is later
     * called with callbackData; once the future is ready, complete reads the result and fills the
     * status, and free releases the handle afterwards. Poll, cancel and free take no status
     * argument.
     */
    external fun ffi_did_sidekicks_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * Unsigned results share the signed Kotlin type of the same width, so a u8 of 200 comes back
     * as the Byte -56 and must be reinterpreted as unsigned by the caller.
     */
    external fun ffi_did_sidekicks_rust_future_complete_u8(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun ffi_did_sidekicks_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_i8(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_complete_i8(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Byte
    external fun ffi_did_sidekicks_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_u16(`handle`: Long,
    ): Unit
    /**
     * The u16 result arrives as a Short: 40000 reads as 40000 - 65536 = -25536 until converted
     * back to unsigned.
     */
    external fun ffi_did_sidekicks_rust_future_complete_u16(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Short
    external fun ffi_did_sidekicks_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_i16(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_complete_i16(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Short
    external fun ffi_did_sidekicks_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_u32(`handle`: Long,
    ): Unit
    /**
     * The u32 result arrives as an Int: 3000000000 reads as 3000000000 - 4294967296 = -1294967296
     * until converted back to unsigned.
     */
    external fun ffi_did_sidekicks_rust_future_complete_u32(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Int
    external fun ffi_did_sidekicks_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_i32(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_complete_i32(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Int
    external fun ffi_did_sidekicks_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_u64(`handle`: Long,
    ): Unit
    /**
     * The u64 result arrives as a Long, so the largest u64 value reads as -1.
     */
    external fun ffi_did_sidekicks_rust_future_complete_u64(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun ffi_did_sidekicks_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_i64(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_complete_i64(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Long
    external fun ffi_did_sidekicks_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_f32(`handle`: Long,
    ): Unit
    /**
     * Float results need no reinterpretation; f32 maps directly to Kotlin Float.
     */
    external fun ffi_did_sidekicks_rust_future_complete_f32(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Float
    external fun ffi_did_sidekicks_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_f64(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_complete_f64(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Double
    external fun ffi_did_sidekicks_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    /**
     * The result comes back as a RustBuffer that the caller decodes and then releases through
     * ffi_did_sidekicks_rustbuffer_free.
     */
    external fun ffi_did_sidekicks_rust_future_complete_rust_buffer(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun ffi_did_sidekicks_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_cancel_void(`handle`: Long,
    ): Unit
    external fun ffi_did_sidekicks_rust_future_free_void(`handle`: Long,
    ): Unit
    /**
     * With no value to return, completion reports success or an error through the status alone.
     */
    external fun ffi_did_sidekicks_rust_future_complete_void(`handle`: Long,`uniffi_out_err`: UniffiRustCallStatus, 
    ): Unit
}
