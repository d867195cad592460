// Stand-in for the native did_sidekicks library, which cannot be had here.
//
// Built with `go build -buildmode=c-shared` into libdid_sidekicks.so, it exports every symbol the
// Kotlin bindings in src/main/kotlin bind, with the same C signatures and the
// same serialized forms their FfiConverters read and write (big-endian; a string inside a compound
// value is an int32 length plus UTF-8; optional = tag byte then value; sequence = int32 count then
// items; an error enum = int32 1-based variant index then its message string).
//
// What it really does:
//   - RustBuffer memory (alloc, from_bytes, free, reserve; malloc'ed, freed by rustbuffer_free),
//     contract version 29 and the two checksums 002 checks.
//   - DidDoc: parses a DID document, answers every getter, finds keys, gives the JSON back.
//   - DidMethodParameter: name + JSON value, getters and is_* computed from the value.
//   - Ed25519VerifyingKey (multibase, SPKI PEM text and files, strict verification) and
//     Ed25519Signature from hex.
//   - DidLogEntryValidator: reads the schema through the DidLogEntryJsonSchema callback vtable and
//     validates instances against it (JSON Schema drafts 4, 6 and 7).
//
// What it does not do: signing keys, data-integrity proofs and cryptosuites, JCS hashing,
// DidDocExtended, get_key_from_did_doc and the async future functions. Those set status code 2
// ("not supported by the stand-in") and return zero; the future poll/cancel/free do nothing.
//
// Objects are uint64 handles (never 0) into a Go map. clone gives a new handle to the same object,
// free deletes a handle. Like the generated bindings expect, a method consumes the (cloned) handle
// it is called with, and a function consumes the RustBuffer arguments it is given.
//
// Extra test hook (nothing in this library's Kotlin creates a DidMethodParameter):
//
//	uint64_t did_sidekicks_stub_method_parameter_new(RustBuffer name, RustBuffer valueJson,
//	                                                 RustCallStatus *status);
//
// takes the name and the parameter's JSON value as raw UTF-8 buffers (consumed, e.g. from
// FfiConverterString.lower), and returns a handle for FfiConverterTypeDidMethodParameter.lift.
// Invalid JSON is an error (code 1) with DidSidekicksError InvalidDidMethodParameter (6).
package main

/*
#include "ffi.h"
*/
import "C"

import (
	"encoding/binary"
	"errors"
	"fmt"
	"math"
	"math/big"
	"strings"
	"sync"
	"unsafe"
)

func main() {}

// ---- RustBuffer and call status ----

// newBuf copies b into malloc'ed memory (at least one byte, so data is never NULL).
func newBuf(b []byte) C.RustBuffer {
	n := len(b)
	p := C.malloc(C.size_t(max(n, 1)))
	if n > 0 {
		copy(unsafe.Slice((*byte)(p), n), b)
	}
	return C.RustBuffer{capacity: C.uint64_t(n), len: C.uint64_t(n), data: (*C.uint8_t)(p)}
}

func max(a, b int) int {
	if a > b {
		return a
	}
	return b
}

func bufBytes(b C.RustBuffer) []byte {
	if b.data == nil || b.len == 0 {
		return nil
	}
	return C.GoBytes(unsafe.Pointer(b.data), C.int(b.len))
}

func freeBuf(b C.RustBuffer) {
	if b.data != nil {
		C.free(unsafe.Pointer(b.data))
	}
}

// takeStr reads a top-level string argument and frees its buffer (the callee owns it).
func takeStr(b C.RustBuffer) string {
	s := string(bufBytes(b))
	freeBuf(b)
	return s
}

func strBuf(s string) C.RustBuffer { return newBuf([]byte(s)) }

// panicked reports status code 2 with a raw UTF-8 message.
func panicked(st *C.RustCallStatus, msg string) {
	if st != nil {
		st.code = 2
		st.errorBuf = strBuf(msg)
	}
}

// ffiError is an error enum value: its 1-based variant index and message.
type ffiError struct {
	variant int32
	msg     string
}

func (e *ffiError) Error() string { return e.msg }

// DidSidekicksError variants (FfiConverterTypeDidSidekicksError order).
const (
	errSerialization = 1 + iota
	errDeserialization
	errHexConversion
	errInvalidDidDocument
	errInvalidDataIntegrityProof
	errInvalidDidMethodParameter
	errJcsHashing
	errKeyNotFound
	errKeySerialization
	errKeySignature
	errKeyDeserialization
	errMultibaseConversion
	errNonExistingKeyReferenced
)

// DidLogEntryValidatorError variants.
const (
	errValidation     = 1
	errValidatorDeser = 2
)

func fail(variant int32, format string, args ...any) error {
	return &ffiError{variant, fmt.Sprintf(format, args...)}
}

// report puts err into the status: an ffiError as code 1 with the serialized enum, anything else
// as code 2. It returns true when there was an error.
func report(st *C.RustCallStatus, err error) bool {
	if err == nil {
		return false
	}
	var fe *ffiError
	if errors.As(err, &fe) {
		var w writer
		w.i32(fe.variant)
		w.str(fe.msg)
		st.code = 1
		st.errorBuf = newBuf(w.b)
	} else {
		panicked(st, err.Error())
	}
	return true
}

// ---- serialization (big-endian, as the Kotlin converters read it) ----

type writer struct{ b []byte }

func (w *writer) u8(v byte)     { w.b = append(w.b, v) }
func (w *writer) i32(v int32)   { w.b = binary.BigEndian.AppendUint32(w.b, uint32(v)) }
func (w *writer) u64(v uint64)  { w.b = binary.BigEndian.AppendUint64(w.b, v) }
func (w *writer) f64(v float64) { w.u64(math.Float64bits(v)) }
func (w *writer) str(s string)  { w.i32(int32(len(s))); w.b = append(w.b, s...) }
func (w *writer) bool(v bool) {
	if v {
		w.u8(1)
	} else {
		w.u8(0)
	}
}
func (w *writer) optStr(s *string) {
	w.bool(s != nil)
	if s != nil {
		w.str(*s)
	}
}
func (w *writer) strs(list []string) {
	w.i32(int32(len(list)))
	for _, s := range list {
		w.str(s)
	}
}
func (w *writer) buf() C.RustBuffer { return newBuf(w.b) }

func boolByte(v bool) C.int8_t {
	if v {
		return 1
	}
	return 0
}

// ---- object handles ----

var (
	handleMu   sync.Mutex
	objects    = map[uint64]any{}
	nextHandle uint64
)

func put(o any) C.uint64_t {
	handleMu.Lock()
	defer handleMu.Unlock()
	nextHandle++
	objects[nextHandle] = o
	return C.uint64_t(nextHandle)
}

// lookup finds the object of type T behind h; with consume it also drops the handle.
func lookup[T any](h C.uint64_t, consume bool, st *C.RustCallStatus) (T, bool) {
	handleMu.Lock()
	o, found := objects[uint64(h)]
	if found && consume {
		delete(objects, uint64(h))
	}
	handleMu.Unlock()
	t, ok := o.(T)
	if !ok {
		panicked(st, fmt.Sprintf("invalid handle %d for %T", uint64(h), t))
	}
	return t, ok
}

// use is how a method takes its receiver or an object argument: the handle is a clone it owns.
func use[T any](h C.uint64_t, st *C.RustCallStatus) (T, bool) { return lookup[T](h, true, st) }

func cloneHandle[T any](h C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	if o, ok := lookup[T](h, false, st); ok {
		return put(o)
	}
	return 0
}

// freeHandle drops a handle; an unknown one is ignored.
func freeHandle(h C.uint64_t) {
	handleMu.Lock()
	delete(objects, uint64(h))
	handleMu.Unlock()
}

// ---- library-level functions ----

//export ffi_did_sidekicks_uniffi_contract_version
func ffi_did_sidekicks_uniffi_contract_version() C.uint32_t { return 29 }

//export uniffi_did_sidekicks_checksum_constructor_didlogentryvalidator_from
func uniffi_did_sidekicks_checksum_constructor_didlogentryvalidator_from() C.uint16_t { return 12205 }

//export uniffi_did_sidekicks_checksum_method_didlogentryvalidator_validate
func uniffi_did_sidekicks_checksum_method_didlogentryvalidator_validate() C.uint16_t { return 30318 }

//export ffi_did_sidekicks_rustbuffer_alloc
func ffi_did_sidekicks_rustbuffer_alloc(size C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	p := C.calloc(C.size_t(max(int(size), 1)), 1)
	return C.RustBuffer{capacity: size, len: size, data: (*C.uint8_t)(p)}
}

//export ffi_did_sidekicks_rustbuffer_from_bytes
func ffi_did_sidekicks_rustbuffer_from_bytes(fb C.ForeignBytes, st *C.RustCallStatus) C.RustBuffer {
	if fb.data == nil || fb.len <= 0 {
		return newBuf(nil)
	}
	return newBuf(C.GoBytes(unsafe.Pointer(fb.data), C.int(fb.len)))
}

//export ffi_did_sidekicks_rustbuffer_free
func ffi_did_sidekicks_rustbuffer_free(b C.RustBuffer, st *C.RustCallStatus) { freeBuf(b) }

//export ffi_did_sidekicks_rustbuffer_reserve
func ffi_did_sidekicks_rustbuffer_reserve(b C.RustBuffer, additional C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	need := b.len + additional
	if need <= b.capacity && b.data != nil {
		return b
	}
	p := C.realloc(unsafe.Pointer(b.data), C.size_t(max(int(need), 1)))
	return C.RustBuffer{capacity: need, len: b.len, data: (*C.uint8_t)(p)}
}

// ---- base58btc and multibase ----

const b58Alphabet = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

func base58Encode(b []byte) string {
	n, mod, base := new(big.Int).SetBytes(b), new(big.Int), big.NewInt(58)
	var out []byte
	for n.Sign() > 0 {
		n.DivMod(n, base, mod)
		out = append(out, b58Alphabet[mod.Int64()])
	}
	for i := 0; i < len(b) && b[i] == 0; i++ {
		out = append(out, '1')
	}
	for i, j := 0, len(out)-1; i < j; i, j = i+1, j-1 {
		out[i], out[j] = out[j], out[i]
	}
	return string(out)
}

func base58Decode(s string) ([]byte, error) {
	n, base := new(big.Int), big.NewInt(58)
	zeros := len(s) - len(strings.TrimLeft(s, "1"))
	for _, c := range []byte(s) {
		i := strings.IndexByte(b58Alphabet, c)
		if i < 0 {
			return nil, fmt.Errorf("invalid base58btc character %q", c)
		}
		n.Mul(n, base).Add(n, big.NewInt(int64(i)))
	}
	return append(make([]byte, zeros), n.Bytes()...), nil
}

// multibaseDecode accepts only base58btc ('z').
func multibaseDecode(s string) ([]byte, error) {
	if !strings.HasPrefix(s, "z") {
		return nil, fail(errMultibaseConversion, "only base58btc multibase ('z' prefix) is supported: %q", s)
	}
	b, err := base58Decode(s[1:])
	if err != nil {
		return nil, fail(errMultibaseConversion, "%v", err)
	}
	return b, nil
}
