/*
 * Binds Kotlin to a native library through JNA, which matches each interface method by name to an
 * exported native function, so every parameter list must keep the native order and layout. The
 * companion loads the library once, on first use of INSTANCE, and runs the version and checksum
 * checks before handing it out. It also holds one shared cleaner, created on demand. Object
 * methods pass handles as Pointer and serialized data as RustBuffer.ByValue, and most calls take a
 * UniffiRustCallStatus as their last argument to receive the call's outcome. Asynchronous results
 * go through per-type poll, complete, cancel and free functions on a future handle.
 */
package ch.admin.eid.bbscryptosuite

import ch.admin.eid.didresolver.did_sidekicks.UniffiCleaner
import ch.admin.eid.didresolver.did_sidekicks.findLibraryName
import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// This is an implementation detail which will be called internally by the public API.
internal interface UniffiLib: Library {
    companion object {
        /**
         * Kotlin's lazy runs this block under a lock by default, so concurrent first callers share
         * one load. If loading or a check throws, the exception reaches that caller and the next
         * access tries again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            
            // Base name handed to findLibraryName, whose result is what Native.load opens.
            val componentName = "cryptosuite"
            // Load the native library, then verify its contract version and API checksums
            Native.load(findLibraryName(componentName), UniffiLib::class.java)
                .also { lib: UniffiLib ->
                    uniffiCheckContractApiVersion(lib)
                    // Both checks run inside also, before lazy stores the library, so a check that
                    // throws leaves INSTANCE unset.
                    uniffiCheckApiChecksums(lib)
                }
        }

        /**
         * This is a separate lazy from INSTANCE, so creating the cleaner does not load the native
         * library, and every user shares this one cleaner.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }

    }

    /**
     * Each Pointer-typed object here has a clone and a free function, both taking its handle and a
     * status.
     */
    fun uniffi_bbscryptosuite_fn_clone_bbscryptosuite(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_bbscryptosuite_fn_free_bbscryptosuite(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes the secret key serialized in a RustBuffer passed by value and returns an object
     * handle.
     */
    fun uniffi_bbscryptosuite_fn_constructor_bbscryptosuite_new(`secretKey`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Unlike the other inputs, initProof is an object handle, not a buffer, and the result comes
     * back as a RustBuffer.ByValue.
     */
    fun uniffi_bbscryptosuite_fn_method_bbscryptosuite_add_derived_proof(`ptr`: Pointer,
        `initProof`: Pointer,
        `additionalChallenge`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_bbscryptosuite_fn_method_bbscryptosuite_add_proof(`ptr`: Pointer,
        `unsecuredDataDocument`: RustBuffer.ByValue,
        `proofOptions`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Takes four buffers and returns a Pointer rather than a buffer, so its result is a native
     * object held by handle.
     */
    fun uniffi_bbscryptosuite_fn_method_bbscryptosuite_init_derived_proof(`ptr`: Pointer,
        `securedDataDocument`: RustBuffer.ByValue,
        `baseProof`: RustBuffer.ByValue,
        `selectivePointers`: RustBuffer.ByValue,
        `presentationHeader`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Takes two buffers plus publicKey as a handle and returns the outcome serialized in a
     * RustBuffer.
     */
    fun uniffi_bbscryptosuite_fn_method_bbscryptosuite_verify_proof(`ptr`: Pointer,
        `securedDocument`: RustBuffer.ByValue,
        `presentationHeader`: RustBuffer.ByValue,
        `publicKey`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_bbscryptosuite_fn_clone_bbsderivedproofinit(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_bbscryptosuite_fn_free_bbsderivedproofinit(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_bbscryptosuite_fn_clone_cryptosuiteoptions(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_bbscryptosuite_fn_free_cryptosuiteoptions(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes three buffers and returns one handle, which has its own clone and free pair above.
     */
    fun uniffi_bbscryptosuite_fn_constructor_cryptosuiteoptions_new(`mandatoryPointers`: RustBuffer.ByValue,
        `cryptoSuite`: RustBuffer.ByValue,
        `verificationMethod`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Buffer helpers follow the same call-status convention. alloc takes its size as a signed Int,
     * so a size can be at most Int.MAX_VALUE from this side.
     */
    fun ffi_bbscryptosuite_rustbuffer_alloc(`size`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_bbscryptosuite_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_bbscryptosuite_rustbuffer_free(`buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * buf is passed by value, so the native side works on a copy of the struct, and the grown
     * buffer is only available through the returned value.
     */
    fun ffi_bbscryptosuite_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
        `additional`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Each result type has four functions on the same future handle. poll takes callback and
     * callbackData, complete yields the typed value and fills the status, and cancel and free take
     * only the handle. u8 shares Byte with i8, so values above 127 read as negative unless masked;
     * for example, 200 arrives as -56.
     */
    fun ffi_bbscryptosuite_rust_future_poll_u8(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_u8(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_u8(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_u8(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun ffi_bbscryptosuite_rust_future_poll_i8(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_i8(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_i8(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_i8(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    /**
     * u16 arrives as Short, so 40000 would read as -25536.
     */
    fun ffi_bbscryptosuite_rust_future_poll_u16(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_u16(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_u16(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_u16(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short
    fun ffi_bbscryptosuite_rust_future_poll_i16(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_i16(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_i16(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_i16(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short
    /**
     * u32 arrives as Int, so 3000000000 would read as -1294967296.
     */
    fun ffi_bbscryptosuite_rust_future_poll_u32(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_u32(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_u32(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_u32(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun ffi_bbscryptosuite_rust_future_poll_i32(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_i32(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_i32(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_i32(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * u64 arrives as Long, so values above Long.MAX_VALUE read as negative.
     */
    fun ffi_bbscryptosuite_rust_future_poll_u64(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_u64(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_u64(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_u64(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_bbscryptosuite_rust_future_poll_i64(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_i64(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_i64(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_i64(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_bbscryptosuite_rust_future_poll_f32(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_f32(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_f32(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_f32(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Float
    fun ffi_bbscryptosuite_rust_future_poll_f64(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_f64(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_f64(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_f64(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Double
    fun ffi_bbscryptosuite_rust_future_poll_pointer(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_pointer(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_pointer(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_pointer(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun ffi_bbscryptosuite_rust_future_poll_rust_buffer(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_rust_buffer(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_rust_buffer(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_rust_buffer(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * complete returns Unit here, so the filled status is the only outcome.
     */
    fun ffi_bbscryptosuite_rust_future_poll_void(`handle`: Pointer,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: USize,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_cancel_void(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_free_void(`handle`: Pointer,
    ): Unit
    fun ffi_bbscryptosuite_rust_future_complete_void(`handle`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Checksum getters take neither a handle nor a status and return Short, and the contract
     * version getter below returns Int.
     */
    fun uniffi_bbscryptosuite_checksum_method_bbscryptosuite_add_derived_proof(
    ): Short
    fun uniffi_bbscryptosuite_checksum_method_bbscryptosuite_add_proof(
    ): Short
    fun uniffi_bbscryptosuite_checksum_method_bbscryptosuite_init_derived_proof(
    ): Short
    fun uniffi_bbscryptosuite_checksum_method_bbscryptosuite_verify_proof(
    ): Short
    fun uniffi_bbscryptosuite_checksum_constructor_bbscryptosuite_new(
    ): Short
    fun uniffi_bbscryptosuite_checksum_constructor_cryptosuiteoptions_new(
    ): Short
    fun ffi_bbscryptosuite_uniffi_contract_version(
    ): Int
    
}
