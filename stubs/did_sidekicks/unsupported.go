package main

// The exports that the stand-in does not implement (generated from the Kotlin declarations): each
// one that takes a call status reports code 2 "not supported by the stand-in" and returns zero; the
// future poll, cancel and free functions, which take none, do nothing.

/*
#include "ffi.h"
*/
import "C"

// ns reports the unsupported call named name and returns the zero value.
func ns[T any](st *C.RustCallStatus, name string) (zero T) {
	panicked(st, name+" is not supported by the stand-in")
	return zero
}

//export ffi_did_sidekicks_rust_future_cancel_f32
func ffi_did_sidekicks_rust_future_cancel_f32(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_f64
func ffi_did_sidekicks_rust_future_cancel_f64(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_i16
func ffi_did_sidekicks_rust_future_cancel_i16(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_i32
func ffi_did_sidekicks_rust_future_cancel_i32(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_i64
func ffi_did_sidekicks_rust_future_cancel_i64(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_i8
func ffi_did_sidekicks_rust_future_cancel_i8(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_pointer
func ffi_did_sidekicks_rust_future_cancel_pointer(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_rust_buffer
func ffi_did_sidekicks_rust_future_cancel_rust_buffer(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_u16
func ffi_did_sidekicks_rust_future_cancel_u16(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_u32
func ffi_did_sidekicks_rust_future_cancel_u32(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_u64
func ffi_did_sidekicks_rust_future_cancel_u64(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_u8
func ffi_did_sidekicks_rust_future_cancel_u8(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_cancel_void
func ffi_did_sidekicks_rust_future_cancel_void(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_complete_f32
func ffi_did_sidekicks_rust_future_complete_f32(a C.uint64_t, st *C.RustCallStatus) C.float {
	return ns[C.float](st, "rust_future_complete_f32")
}

//export ffi_did_sidekicks_rust_future_complete_f64
func ffi_did_sidekicks_rust_future_complete_f64(a C.uint64_t, st *C.RustCallStatus) C.double {
	return ns[C.double](st, "rust_future_complete_f64")
}

//export ffi_did_sidekicks_rust_future_complete_i16
func ffi_did_sidekicks_rust_future_complete_i16(a C.uint64_t, st *C.RustCallStatus) C.int16_t {
	return ns[C.int16_t](st, "rust_future_complete_i16")
}

//export ffi_did_sidekicks_rust_future_complete_i32
func ffi_did_sidekicks_rust_future_complete_i32(a C.uint64_t, st *C.RustCallStatus) C.int32_t {
	return ns[C.int32_t](st, "rust_future_complete_i32")
}

//export ffi_did_sidekicks_rust_future_complete_i64
func ffi_did_sidekicks_rust_future_complete_i64(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "rust_future_complete_i64")
}

//export ffi_did_sidekicks_rust_future_complete_i8
func ffi_did_sidekicks_rust_future_complete_i8(a C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return ns[C.int8_t](st, "rust_future_complete_i8")
}

//export ffi_did_sidekicks_rust_future_complete_pointer
func ffi_did_sidekicks_rust_future_complete_pointer(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "rust_future_complete_pointer")
}

//export ffi_did_sidekicks_rust_future_complete_rust_buffer
func ffi_did_sidekicks_rust_future_complete_rust_buffer(a C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return ns[C.RustBuffer](st, "rust_future_complete_rust_buffer")
}

//export ffi_did_sidekicks_rust_future_complete_u16
func ffi_did_sidekicks_rust_future_complete_u16(a C.uint64_t, st *C.RustCallStatus) C.uint16_t {
	return ns[C.uint16_t](st, "rust_future_complete_u16")
}

//export ffi_did_sidekicks_rust_future_complete_u32
func ffi_did_sidekicks_rust_future_complete_u32(a C.uint64_t, st *C.RustCallStatus) C.int32_t {
	return ns[C.int32_t](st, "rust_future_complete_u32")
}

//export ffi_did_sidekicks_rust_future_complete_u64
func ffi_did_sidekicks_rust_future_complete_u64(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "rust_future_complete_u64")
}

//export ffi_did_sidekicks_rust_future_complete_u8
func ffi_did_sidekicks_rust_future_complete_u8(a C.uint64_t, st *C.RustCallStatus) C.uint8_t {
	return ns[C.uint8_t](st, "rust_future_complete_u8")
}

//export ffi_did_sidekicks_rust_future_complete_void
func ffi_did_sidekicks_rust_future_complete_void(a C.uint64_t, st *C.RustCallStatus) {
	ns[struct{}](st, "rust_future_complete_void")
}

//export ffi_did_sidekicks_rust_future_free_f32
func ffi_did_sidekicks_rust_future_free_f32(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_f64
func ffi_did_sidekicks_rust_future_free_f64(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_i16
func ffi_did_sidekicks_rust_future_free_i16(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_i32
func ffi_did_sidekicks_rust_future_free_i32(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_i64
func ffi_did_sidekicks_rust_future_free_i64(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_i8
func ffi_did_sidekicks_rust_future_free_i8(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_pointer
func ffi_did_sidekicks_rust_future_free_pointer(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_rust_buffer
func ffi_did_sidekicks_rust_future_free_rust_buffer(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_u16
func ffi_did_sidekicks_rust_future_free_u16(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_u32
func ffi_did_sidekicks_rust_future_free_u32(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_u64
func ffi_did_sidekicks_rust_future_free_u64(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_u8
func ffi_did_sidekicks_rust_future_free_u8(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_free_void
func ffi_did_sidekicks_rust_future_free_void(a C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_f32
func ffi_did_sidekicks_rust_future_poll_f32(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_f64
func ffi_did_sidekicks_rust_future_poll_f64(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_i16
func ffi_did_sidekicks_rust_future_poll_i16(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_i32
func ffi_did_sidekicks_rust_future_poll_i32(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_i64
func ffi_did_sidekicks_rust_future_poll_i64(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_i8
func ffi_did_sidekicks_rust_future_poll_i8(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_pointer
func ffi_did_sidekicks_rust_future_poll_pointer(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_rust_buffer
func ffi_did_sidekicks_rust_future_poll_rust_buffer(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {
}

//export ffi_did_sidekicks_rust_future_poll_u16
func ffi_did_sidekicks_rust_future_poll_u16(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_u32
func ffi_did_sidekicks_rust_future_poll_u32(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_u64
func ffi_did_sidekicks_rust_future_poll_u64(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_u8
func ffi_did_sidekicks_rust_future_poll_u8(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export ffi_did_sidekicks_rust_future_poll_void
func ffi_did_sidekicks_rust_future_poll_void(a C.uint64_t, b C.FutureContinuation, c C.uint64_t) {}

//export uniffi_did_sidekicks_fn_clone_cryptosuiteproofoptions
func uniffi_did_sidekicks_fn_clone_cryptosuiteproofoptions(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "clone_cryptosuiteproofoptions")
}

//export uniffi_did_sidekicks_fn_clone_dataintegrityproof
func uniffi_did_sidekicks_fn_clone_dataintegrityproof(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "clone_dataintegrityproof")
}

//export uniffi_did_sidekicks_fn_clone_diddocextended
func uniffi_did_sidekicks_fn_clone_diddocextended(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "clone_diddocextended")
}

//export uniffi_did_sidekicks_fn_clone_ed25519signingkey
func uniffi_did_sidekicks_fn_clone_ed25519signingkey(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "clone_ed25519signingkey")
}

//export uniffi_did_sidekicks_fn_clone_eddsajcs2022cryptosuite
func uniffi_did_sidekicks_fn_clone_eddsajcs2022cryptosuite(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "clone_eddsajcs2022cryptosuite")
}

//export uniffi_did_sidekicks_fn_clone_jcssha256hasher
func uniffi_did_sidekicks_fn_clone_jcssha256hasher(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "clone_jcssha256hasher")
}

//export uniffi_did_sidekicks_fn_constructor_cryptosuiteproofoptions_build
func uniffi_did_sidekicks_fn_constructor_cryptosuiteproofoptions_build(st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_cryptosuiteproofoptions_build")
}

//export uniffi_did_sidekicks_fn_constructor_cryptosuiteproofoptions_new_eddsa_jcs_2022
func uniffi_did_sidekicks_fn_constructor_cryptosuiteproofoptions_new_eddsa_jcs_2022(a C.RustBuffer, b C.RustBuffer, c C.RustBuffer, d C.RustBuffer, e C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_cryptosuiteproofoptions_new_eddsa_jcs_2022")
}

//export uniffi_did_sidekicks_fn_constructor_dataintegrityproof_from_json_string
func uniffi_did_sidekicks_fn_constructor_dataintegrityproof_from_json_string(a C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_dataintegrityproof_from_json_string")
}

//export uniffi_did_sidekicks_fn_constructor_ed25519signature_from_multibase
func uniffi_did_sidekicks_fn_constructor_ed25519signature_from_multibase(a C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_ed25519signature_from_multibase")
}

//export uniffi_did_sidekicks_fn_constructor_ed25519signingkey_from_multibase
func uniffi_did_sidekicks_fn_constructor_ed25519signingkey_from_multibase(a C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_ed25519signingkey_from_multibase")
}

//export uniffi_did_sidekicks_fn_constructor_ed25519signingkey_from_pkcs8_pem
func uniffi_did_sidekicks_fn_constructor_ed25519signingkey_from_pkcs8_pem(a C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_ed25519signingkey_from_pkcs8_pem")
}

//export uniffi_did_sidekicks_fn_constructor_ed25519signingkey_generate
func uniffi_did_sidekicks_fn_constructor_ed25519signingkey_generate(st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_ed25519signingkey_generate")
}

//export uniffi_did_sidekicks_fn_constructor_ed25519signingkey_read_pkcs8_pem_file
func uniffi_did_sidekicks_fn_constructor_ed25519signingkey_read_pkcs8_pem_file(a C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_ed25519signingkey_read_pkcs8_pem_file")
}

//export uniffi_did_sidekicks_fn_constructor_eddsajcs2022cryptosuite_from_signing_key
func uniffi_did_sidekicks_fn_constructor_eddsajcs2022cryptosuite_from_signing_key(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_eddsajcs2022cryptosuite_from_signing_key")
}

//export uniffi_did_sidekicks_fn_constructor_eddsajcs2022cryptosuite_from_verifying_key
func uniffi_did_sidekicks_fn_constructor_eddsajcs2022cryptosuite_from_verifying_key(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_eddsajcs2022cryptosuite_from_verifying_key")
}

//export uniffi_did_sidekicks_fn_constructor_jcssha256hasher_build
func uniffi_did_sidekicks_fn_constructor_jcssha256hasher_build(st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "constructor_jcssha256hasher_build")
}

//export uniffi_did_sidekicks_fn_free_cryptosuiteproofoptions
func uniffi_did_sidekicks_fn_free_cryptosuiteproofoptions(a C.uint64_t, st *C.RustCallStatus) {
	ns[struct{}](st, "free_cryptosuiteproofoptions")
}

//export uniffi_did_sidekicks_fn_free_dataintegrityproof
func uniffi_did_sidekicks_fn_free_dataintegrityproof(a C.uint64_t, st *C.RustCallStatus) {
	ns[struct{}](st, "free_dataintegrityproof")
}

//export uniffi_did_sidekicks_fn_free_diddocextended
func uniffi_did_sidekicks_fn_free_diddocextended(a C.uint64_t, st *C.RustCallStatus) {
	ns[struct{}](st, "free_diddocextended")
}

//export uniffi_did_sidekicks_fn_free_ed25519signingkey
func uniffi_did_sidekicks_fn_free_ed25519signingkey(a C.uint64_t, st *C.RustCallStatus) {
	ns[struct{}](st, "free_ed25519signingkey")
}

//export uniffi_did_sidekicks_fn_free_eddsajcs2022cryptosuite
func uniffi_did_sidekicks_fn_free_eddsajcs2022cryptosuite(a C.uint64_t, st *C.RustCallStatus) {
	ns[struct{}](st, "free_eddsajcs2022cryptosuite")
}

//export uniffi_did_sidekicks_fn_free_jcssha256hasher
func uniffi_did_sidekicks_fn_free_jcssha256hasher(a C.uint64_t, st *C.RustCallStatus) {
	ns[struct{}](st, "free_jcssha256hasher")
}

//export uniffi_did_sidekicks_fn_func_get_key_from_did_doc
func uniffi_did_sidekicks_fn_func_get_key_from_did_doc(a C.RustBuffer, b C.RustBuffer, st *C.RustCallStatus) C.RustBuffer {
	return ns[C.RustBuffer](st, "func_get_key_from_did_doc")
}

//export uniffi_did_sidekicks_fn_method_diddocextended_get_did_doc
func uniffi_did_sidekicks_fn_method_diddocextended_get_did_doc(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "method_diddocextended_get_did_doc")
}

//export uniffi_did_sidekicks_fn_method_diddocextended_get_did_method_parameters
func uniffi_did_sidekicks_fn_method_diddocextended_get_did_method_parameters(a C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return ns[C.RustBuffer](st, "method_diddocextended_get_did_method_parameters")
}

//export uniffi_did_sidekicks_fn_method_ed25519signature_to_hex
func uniffi_did_sidekicks_fn_method_ed25519signature_to_hex(a C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return ns[C.RustBuffer](st, "method_ed25519signature_to_hex")
}

//export uniffi_did_sidekicks_fn_method_ed25519signature_to_multibase
func uniffi_did_sidekicks_fn_method_ed25519signature_to_multibase(a C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return ns[C.RustBuffer](st, "method_ed25519signature_to_multibase")
}

//export uniffi_did_sidekicks_fn_method_ed25519signingkey_get_verifying_key
func uniffi_did_sidekicks_fn_method_ed25519signingkey_get_verifying_key(a C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "method_ed25519signingkey_get_verifying_key")
}

//export uniffi_did_sidekicks_fn_method_ed25519signingkey_sign
func uniffi_did_sidekicks_fn_method_ed25519signingkey_sign(a C.uint64_t, b C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "method_ed25519signingkey_sign")
}

//export uniffi_did_sidekicks_fn_method_ed25519signingkey_sign_hex
func uniffi_did_sidekicks_fn_method_ed25519signingkey_sign_hex(a C.uint64_t, b C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	return ns[C.uint64_t](st, "method_ed25519signingkey_sign_hex")
}

//export uniffi_did_sidekicks_fn_method_ed25519signingkey_to_multibase
func uniffi_did_sidekicks_fn_method_ed25519signingkey_to_multibase(a C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return ns[C.RustBuffer](st, "method_ed25519signingkey_to_multibase")
}

//export uniffi_did_sidekicks_fn_method_ed25519signingkey_write_pkcs8_pem_file
func uniffi_did_sidekicks_fn_method_ed25519signingkey_write_pkcs8_pem_file(a C.uint64_t, b C.RustBuffer, st *C.RustCallStatus) {
	ns[struct{}](st, "method_ed25519signingkey_write_pkcs8_pem_file")
}

//export uniffi_did_sidekicks_fn_method_eddsajcs2022cryptosuite_add_proof
func uniffi_did_sidekicks_fn_method_eddsajcs2022cryptosuite_add_proof(a C.uint64_t, b C.RustBuffer, c C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return ns[C.RustBuffer](st, "method_eddsajcs2022cryptosuite_add_proof")
}

//export uniffi_did_sidekicks_fn_method_eddsajcs2022cryptosuite_verify_proof
func uniffi_did_sidekicks_fn_method_eddsajcs2022cryptosuite_verify_proof(a C.uint64_t, b C.uint64_t, c C.RustBuffer, st *C.RustCallStatus) {
	ns[struct{}](st, "method_eddsajcs2022cryptosuite_verify_proof")
}

//export uniffi_did_sidekicks_fn_method_jcssha256hasher_base58btc_encode_multihash
func uniffi_did_sidekicks_fn_method_jcssha256hasher_base58btc_encode_multihash(a C.uint64_t, b C.RustBuffer, st *C.RustCallStatus) C.RustBuffer {
	return ns[C.RustBuffer](st, "method_jcssha256hasher_base58btc_encode_multihash")
}

//export uniffi_did_sidekicks_fn_method_jcssha256hasher_encode_hex
func uniffi_did_sidekicks_fn_method_jcssha256hasher_encode_hex(a C.uint64_t, b C.RustBuffer, st *C.RustCallStatus) C.RustBuffer {
	return ns[C.RustBuffer](st, "method_jcssha256hasher_encode_hex")
}
