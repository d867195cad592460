package main

// Ed25519VerifyingKey and Ed25519Signature.

/*
#include "ffi.h"
*/
import "C"

import (
	"bytes"
	"crypto/ed25519"
	"crypto/x509"
	"encoding/hex"
	"encoding/pem"
	"os"
	"strings"
)

type verifyingKey struct{ key ed25519.PublicKey }

type signature struct{ sig []byte }

// multicodec prefix of an Ed25519 public key (0xed as unsigned varint).
var ed25519PubPrefix = []byte{0xed, 0x01}

func keyFromMultibase(s string) (*verifyingKey, error) {
	b, err := multibaseDecode(s)
	if err != nil {
		return nil, err
	}
	if len(b) != 2+ed25519.PublicKeySize || !bytes.HasPrefix(b, ed25519PubPrefix) {
		return nil, fail(errKeyDeserialization, "not an Ed25519 public key (0xed01 + 32 bytes): %q", s)
	}
	return &verifyingKey{ed25519.PublicKey(b[2:])}, nil
}

func keyFromPem(text string) (*verifyingKey, error) {
	block, _ := pem.Decode([]byte(text))
	if block == nil || block.Type != "PUBLIC KEY" {
		return nil, fail(errKeyDeserialization, "no PEM block of type PUBLIC KEY")
	}
	pub, err := x509.ParsePKIXPublicKey(block.Bytes)
	if err != nil {
		return nil, fail(errKeyDeserialization, "invalid public key: %v", err)
	}
	key, ok := pub.(ed25519.PublicKey)
	if !ok {
		return nil, fail(errKeyDeserialization, "public key is %T, not Ed25519", pub)
	}
	return &verifyingKey{key}, nil
}

// Encodings of the points of small order, compared without the sign bit (as strict verification
// rejects them both as public key and as R): 0, 1, the two of order 8, p-1, p, p+1.
var smallOrderEncodings = func() [][]byte {
	var out [][]byte
	for _, h := range []string{
		"0000000000000000000000000000000000000000000000000000000000000000",
		"0100000000000000000000000000000000000000000000000000000000000000",
		"26e8958fc2b227b045c3f489f2ef98f0d5dfac05d3c63339b13802886d53fc05",
		"c7176a703d4dd84fba3c0b760d10670f2a2053fa2c39ccc64ec7fd7792ac037a",
		"ecffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff7f",
		"edffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff7f",
		"eeffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff7f",
	} {
		b, _ := hex.DecodeString(h)
		out = append(out, b)
	}
	return out
}()

func smallOrder(p []byte) bool {
	q := append([]byte(nil), p...)
	q[31] &= 0x7f
	for _, e := range smallOrderEncodings {
		if bytes.Equal(q, e) {
			return true
		}
	}
	return false
}

// verifyStrict: a standard Ed25519 check (which already rejects a non-canonical S and R) that
// also rejects small-order public keys and R values.
func (k *verifyingKey) verifyStrict(msg []byte, sig *signature) error {
	if smallOrder(k.key) || smallOrder(sig.sig[:32]) || !ed25519.Verify(k.key, msg, sig.sig) {
		return fail(errKeySignature, "signature verification failed")
	}
	return nil
}

func verifyCall(h C.uint64_t, msg C.RustBuffer, sigHandle C.uint64_t, st *C.RustCallStatus, fromHex bool) {
	text := takeStr(msg)
	k, okKey := use[*verifyingKey](h, st)
	sig, okSig := use[*signature](sigHandle, st)
	if !okKey || !okSig {
		return
	}
	m := []byte(text)
	if fromHex {
		var err error
		if m, err = hex.DecodeString(text); err != nil {
			report(st, fail(errHexConversion, "message is not hex: %v", err))
			return
		}
	}
	report(st, k.verifyStrict(m, sig))
}

func newKey(k *verifyingKey, err error, st *C.RustCallStatus) C.uint64_t {
	if report(st, err) {
		return 0
	}
	return put(k)
}

//export uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_from_multibase
func uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_from_multibase(mb C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	k, err := keyFromMultibase(takeStr(mb))
	return newKey(k, err, st)
}

//export uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_from_public_key_pem
func uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_from_public_key_pem(text C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	k, err := keyFromPem(takeStr(text))
	return newKey(k, err, st)
}

//export uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_read_public_key_pem_file
func uniffi_did_sidekicks_fn_constructor_ed25519verifyingkey_read_public_key_pem_file(path C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	p := takeStr(path)
	data, err := os.ReadFile(p)
	if err != nil {
		return newKey(nil, fail(errKeyDeserialization, "cannot read %s: %v", p, err), st)
	}
	k, err := keyFromPem(string(data))
	return newKey(k, err, st)
}

//export uniffi_did_sidekicks_fn_clone_ed25519verifyingkey
func uniffi_did_sidekicks_fn_clone_ed25519verifyingkey(h C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return cloneHandle[*verifyingKey](h, st)
}

//export uniffi_did_sidekicks_fn_free_ed25519verifyingkey
func uniffi_did_sidekicks_fn_free_ed25519verifyingkey(h C.uint64_t, st *C.RustCallStatus) {
	freeHandle(h)
}

//export uniffi_did_sidekicks_fn_method_ed25519verifyingkey_to_multibase
func uniffi_did_sidekicks_fn_method_ed25519verifyingkey_to_multibase(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	k, ok := use[*verifyingKey](h, st)
	if !ok {
		return C.RustBuffer{}
	}
	return strBuf("z" + base58Encode(append(append([]byte(nil), ed25519PubPrefix...), k.key...)))
}

//export uniffi_did_sidekicks_fn_method_ed25519verifyingkey_write_public_key_pem_file
func uniffi_did_sidekicks_fn_method_ed25519verifyingkey_write_public_key_pem_file(h C.uint64_t, path C.RustBuffer, st *C.RustCallStatus) {
	p := takeStr(path)
	k, ok := use[*verifyingKey](h, st)
	if !ok {
		return
	}
	der, err := x509.MarshalPKIXPublicKey(k.key)
	if err == nil {
		err = os.WriteFile(p, pem.EncodeToMemory(&pem.Block{Type: "PUBLIC KEY", Bytes: der}), 0o644)
	}
	if err != nil {
		report(st, fail(errKeySerialization, "cannot write public key PEM to %s: %v", p, err))
	}
}

//export uniffi_did_sidekicks_fn_method_ed25519verifyingkey_verify_strict
func uniffi_did_sidekicks_fn_method_ed25519verifyingkey_verify_strict(h C.uint64_t, msg C.RustBuffer, sig C.uint64_t, st *C.RustCallStatus) {
	verifyCall(h, msg, sig, st, false)
}

//export uniffi_did_sidekicks_fn_method_ed25519verifyingkey_verify_strict_from_hex
func uniffi_did_sidekicks_fn_method_ed25519verifyingkey_verify_strict_from_hex(h C.uint64_t, msg C.RustBuffer, sig C.uint64_t, st *C.RustCallStatus) {
	verifyCall(h, msg, sig, st, true)
}

//export uniffi_did_sidekicks_fn_constructor_ed25519signature_from_hex
func uniffi_did_sidekicks_fn_constructor_ed25519signature_from_hex(text C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	b, err := hex.DecodeString(strings.TrimSpace(takeStr(text)))
	if err != nil {
		report(st, fail(errHexConversion, "signature is not hex: %v", err))
		return 0
	}
	if len(b) != ed25519.SignatureSize {
		report(st, fail(errHexConversion, "an Ed25519 signature has 64 bytes, not %d", len(b)))
		return 0
	}
	return put(&signature{b})
}

//export uniffi_did_sidekicks_fn_clone_ed25519signature
func uniffi_did_sidekicks_fn_clone_ed25519signature(h C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return cloneHandle[*signature](h, st)
}

//export uniffi_did_sidekicks_fn_free_ed25519signature
func uniffi_did_sidekicks_fn_free_ed25519signature(h C.uint64_t, st *C.RustCallStatus) { freeHandle(h) }
