// Stand-in for the native cryptosuite library, which is the maker's and can't be had. It keeps the
// library's calling convention (RustBuffer with int32 capacity and length, call status, object
// handles) and does the work from its input, but signs with Ed25519 from Go's standard library
// instead of BBS pairings:
//   - addProof splits the document (without "proof") into statements, one per JSON-pointer leaf
//     (objects are walked, arrays are disclosed whole), and signs each with the key's seed, plus
//     one signature over the nonce, crypto suite, verification method and mandatory pointers;
//   - a derived proof keeps only the values under the selective and mandatory pointers with their
//     signatures, and records a SHA-256 hash of the presentation header and the challenge;
//   - verifyProof checks every signature, that each disclosed value is signed, that the mandatory
//     values are there and, for a derived proof, the presentation header's hash.
//
// Not done: zero-knowledge proofs, unlinkability, a header that binds cryptographically, futures.
// Keys come from the key library's stand-in: a pointer to 32 raw bytes (seed or public key).
// Errors set status code 2 with a message, which the caller gets as an exception.
package main

/*
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
typedef struct { int32_t capacity; int32_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer errorBuf; } RustCallStatus;
*/
import "C"

import (
	"bytes"
	"crypto/ed25519"
	"crypto/rand"
	"crypto/sha256"
	"encoding/binary"
	"encoding/hex"
	"encoding/json"
	"fmt"
	"strings"
	"sync"
	"unsafe"
)

func main() {}

type options struct {
	mandatory     []string
	suite, method string
}

type cryptoSuite struct{ seed []byte }

type derivedInit struct {
	doc      map[string]any
	proof    map[string]any
	selected []string
	header   string
}

var (
	mu      sync.Mutex
	nextID  uint64
	objects = map[uint64]any{}
)

func newHandle(v any) C.uintptr_t {
	mu.Lock()
	defer mu.Unlock()
	nextID++
	objects[nextID] = v
	return C.uintptr_t(nextID)
}

func lookup(h C.uintptr_t) any {
	mu.Lock()
	defer mu.Unlock()
	return objects[uint64(h)]
}

func release(h C.uintptr_t) {
	mu.Lock()
	defer mu.Unlock()
	delete(objects, uint64(h))
}

// take returns the object behind a handle the caller lowered for this call and drops the handle.
func take(h C.uintptr_t) any {
	v := lookup(h)
	release(h)
	return v
}

func toBuf(b []byte) C.RustBuffer {
	p := C.malloc(C.size_t(len(b) + 1))
	if len(b) > 0 {
		C.memcpy(p, unsafe.Pointer(&b[0]), C.size_t(len(b)))
	}
	return C.RustBuffer{capacity: C.int32_t(len(b) + 1), len: C.int32_t(len(b)), data: (*C.uint8_t)(p)}
}

// consume reads a buffer the caller handed over and frees it.
func consume(b C.RustBuffer) []byte {
	out := C.GoBytes(unsafe.Pointer(b.data), b.len)
	C.free(unsafe.Pointer(b.data))
	return out
}

func fail(status *C.RustCallStatus, format string, args ...any) {
	status.code = 2
	status.errorBuf = toBuf([]byte(fmt.Sprintf(format, args...)))
}

func readString(b []byte) (string, []byte) {
	n := binary.BigEndian.Uint32(b)
	return string(b[4 : 4+n]), b[4+n:]
}

func readStrings(b []byte) []string {
	out := make([]string, binary.BigEndian.Uint32(b))
	b = b[4:]
	for i := range out {
		out[i], b = readString(b)
	}
	return out
}

func parseObject(text []byte) (map[string]any, error) {
	var v map[string]any
	d := json.NewDecoder(bytes.NewReader(text))
	d.UseNumber()
	if err := d.Decode(&v); err != nil || v == nil {
		return nil, fmt.Errorf("not a JSON object: %v", err)
	}
	return v, nil
}

func canon(v any) string {
	b, _ := json.Marshal(v)
	return string(b)
}

func escape(key string) string {
	return strings.ReplaceAll(strings.ReplaceAll(key, "~", "~0"), "/", "~1")
}

func unescape(token string) string {
	return strings.ReplaceAll(strings.ReplaceAll(token, "~1", "/"), "~0", "~")
}

// statements maps the JSON pointer of each leaf (a non-empty object is walked) to its JSON text.
func statements(v map[string]any, prefix string, out map[string]string) map[string]string {
	for k, child := range v {
		ptr := prefix + "/" + escape(k)
		if m, ok := child.(map[string]any); ok && len(m) > 0 {
			statements(m, ptr, out)
		} else {
			out[ptr] = canon(child)
		}
	}
	return out
}

// selects tells whether pointer p covers the statement at ptr: ptr lies under p, or p points
// into the array that ptr holds.
func selects(p, ptr string) bool {
	return ptr == p || strings.HasPrefix(ptr, p+"/") || strings.HasPrefix(p, ptr+"/")
}

func statementMessage(nonce, ptr, value string) []byte {
	return []byte(canon([]string{nonce, ptr, value}))
}

func configMessage(nonce, suite, method string, mandatory []string) []byte {
	return []byte(canon([]any{nonce, suite, method, mandatory}))
}

func asStrings(v any) []string {
	var out []string
	list, _ := v.([]any)
	for _, s := range list {
		if str, ok := s.(string); ok {
			out = append(out, str)
		}
	}
	return out
}

func str(m map[string]any, key string) string {
	s, _ := m[key].(string)
	return s
}

//export uniffi_bbscryptosuite_fn_constructor_cryptosuiteoptions_new
func uniffi_bbscryptosuite_fn_constructor_cryptosuiteoptions_new(mandatory, suite, method C.RustBuffer, status *C.RustCallStatus) C.uintptr_t {
	return newHandle(&options{readStrings(consume(mandatory)), string(consume(suite)), string(consume(method))})
}

//export uniffi_bbscryptosuite_fn_constructor_bbscryptosuite_new
func uniffi_bbscryptosuite_fn_constructor_bbscryptosuite_new(secretKey C.RustBuffer, status *C.RustCallStatus) C.uintptr_t {
	b := consume(secretKey)
	if b[0] == 0 {
		return newHandle(&cryptoSuite{})
	}
	ptr := unsafe.Pointer(uintptr(binary.BigEndian.Uint64(b[1:])))
	return newHandle(&cryptoSuite{C.GoBytes(ptr, ed25519.SeedSize)})
}

//export uniffi_bbscryptosuite_fn_method_bbscryptosuite_add_proof
func uniffi_bbscryptosuite_fn_method_bbscryptosuite_add_proof(self C.uintptr_t, document C.RustBuffer, proofOptions C.uintptr_t, status *C.RustCallStatus) C.RustBuffer {
	suite, _ := take(self).(*cryptoSuite)
	opts, _ := take(proofOptions).(*options)
	text := consume(document)
	if suite == nil || opts == nil {
		fail(status, "invalid handle")
		return C.RustBuffer{}
	}
	if suite.seed == nil {
		fail(status, "this crypto suite has no secret key to sign with")
		return C.RustBuffer{}
	}
	doc, err := parseObject(text)
	if err != nil {
		fail(status, "unsecured document: %v", err)
		return C.RustBuffer{}
	}
	delete(doc, "proof")
	stmts := statements(doc, "", map[string]string{})
	for _, p := range opts.mandatory {
		if !selectsAny(p, stmts) {
			fail(status, "mandatory pointer %q selects no value", p)
			return C.RustBuffer{}
		}
	}
	nonceBytes := make([]byte, 16)
	rand.Read(nonceBytes)
	nonce := hex.EncodeToString(nonceBytes)
	key := ed25519.NewKeyFromSeed(suite.seed)
	sigs := map[string]any{}
	for ptr, value := range stmts {
		sigs[ptr] = hex.EncodeToString(ed25519.Sign(key, statementMessage(nonce, ptr, value)))
	}
	mandatory := opts.mandatory
	if mandatory == nil {
		mandatory = []string{}
	}
	doc["proof"] = map[string]any{
		"type": "DataIntegrityProof", "cryptosuite": opts.suite, "verificationMethod": opts.method,
		"proofPurpose": "assertionMethod", "nonce": nonce, "mandatoryPointers": mandatory,
		"configSignature": hex.EncodeToString(ed25519.Sign(key, configMessage(nonce, opts.suite, opts.method, mandatory))),
		"signatures":      sigs,
	}
	return toBuf([]byte(canon(doc)))
}

func selectsAny(p string, stmts map[string]string) bool {
	for ptr := range stmts {
		if selects(p, ptr) {
			return true
		}
	}
	return false
}

//export uniffi_bbscryptosuite_fn_method_bbscryptosuite_init_derived_proof
func uniffi_bbscryptosuite_fn_method_bbscryptosuite_init_derived_proof(self C.uintptr_t, document, baseProof, selective, header C.RustBuffer, status *C.RustCallStatus) C.uintptr_t {
	take(self)
	docText, proofText, pointers, headerText := consume(document), consume(baseProof), readStrings(consume(selective)), string(consume(header))
	doc, err := parseObject(docText)
	if err != nil {
		fail(status, "secured document: %v", err)
		return 0
	}
	proof, err := parseObject(proofText)
	sigs, _ := proof["signatures"].(map[string]any)
	if err != nil || sigs == nil || str(proof, "nonce") == "" {
		fail(status, "base proof is not a proof made by addProof")
		return 0
	}
	delete(doc, "proof")
	stmts := statements(doc, "", map[string]string{})
	var selected []string
	for _, p := range append(asStrings(proof["mandatoryPointers"]), pointers...) {
		if !selectsAny(p, stmts) {
			fail(status, "pointer %q selects no value", p)
			return 0
		}
		for ptr := range stmts {
			if selects(p, ptr) {
				if _, ok := sigs[ptr]; !ok {
					fail(status, "value at %q is not signed by the base proof", ptr)
					return 0
				}
				selected = append(selected, ptr)
			}
		}
	}
	return newHandle(&derivedInit{doc, proof, selected, headerText})
}

func tokens(ptr string) []string {
	parts := strings.Split(ptr, "/")[1:]
	for i := range parts {
		parts[i] = unescape(parts[i])
	}
	return parts
}

//export uniffi_bbscryptosuite_fn_method_bbscryptosuite_add_derived_proof
func uniffi_bbscryptosuite_fn_method_bbscryptosuite_add_derived_proof(self, initProof C.uintptr_t, challenge C.RustBuffer, status *C.RustCallStatus) C.RustBuffer {
	take(self)
	init, _ := take(initProof).(*derivedInit)
	challengeBytes := consume(challenge)
	if init == nil {
		fail(status, "invalid derived proof handle")
		return C.RustBuffer{}
	}
	reveal := map[string]any{}
	baseSigs := init.proof["signatures"].(map[string]any)
	sigs := map[string]any{}
	for _, ptr := range init.selected {
		src, dst, path := init.doc, reveal, tokens(ptr)
		for _, t := range path[:len(path)-1] {
			src = src[t].(map[string]any)
			if dst[t] == nil {
				dst[t] = map[string]any{}
			}
			dst = dst[t].(map[string]any)
		}
		last := path[len(path)-1]
		dst[last] = src[last]
		sigs[ptr] = baseSigs[ptr]
	}
	proof := map[string]any{"derived": true, "signatures": sigs}
	for _, k := range []string{"type", "cryptosuite", "verificationMethod", "proofPurpose", "nonce", "mandatoryPointers", "configSignature"} {
		proof[k] = init.proof[k]
	}
	hash := sha256.Sum256([]byte(init.header))
	proof["presentationHeaderHash"] = hex.EncodeToString(hash[:])
	if challengeBytes[0] == 1 {
		proof["challenge"] = hex.EncodeToString(challengeBytes[5:])
	}
	reveal["proof"] = proof
	return toBuf([]byte(canon(reveal)))
}

//export uniffi_bbscryptosuite_fn_method_bbscryptosuite_verify_proof
func uniffi_bbscryptosuite_fn_method_bbscryptosuite_verify_proof(self C.uintptr_t, document, header C.RustBuffer, publicKey unsafe.Pointer, status *C.RustCallStatus) C.RustBuffer {
	take(self)
	docText, headerText := consume(document), string(consume(header))
	doc, err := parseObject(docText)
	if err != nil {
		fail(status, "secured document: %v", err)
		return C.RustBuffer{}
	}
	proof, _ := doc["proof"].(map[string]any)
	if proof == nil || publicKey == nil {
		fail(status, "the document has no proof, or no public key was given")
		return C.RustBuffer{}
	}
	delete(doc, "proof")
	if !verify(doc, proof, headerText, ed25519.PublicKey(C.GoBytes(publicKey, ed25519.PublicKeySize))) {
		return toBuf([]byte{0, 0})
	}
	text := canon(doc)
	out := []byte{1, 1, 0, 0, 0, 0}
	binary.BigEndian.PutUint32(out[2:], uint32(len(text)))
	return toBuf(append(out, text...))
}

func verify(doc, proof map[string]any, header string, key ed25519.PublicKey) bool {
	checkSig := func(sig any, msg []byte) bool {
		s, _ := sig.(string)
		b, err := hex.DecodeString(s)
		return err == nil && ed25519.Verify(key, msg, b)
	}
	nonce, mandatory := str(proof, "nonce"), asStrings(proof["mandatoryPointers"])
	if !checkSig(proof["configSignature"], configMessage(nonce, str(proof, "cryptosuite"), str(proof, "verificationMethod"), append([]string{}, mandatory...))) {
		return false
	}
	sigs, _ := proof["signatures"].(map[string]any)
	stmts := statements(doc, "", map[string]string{})
	if len(sigs) != len(stmts) {
		return false
	}
	for ptr, value := range stmts {
		if !checkSig(sigs[ptr], statementMessage(nonce, ptr, value)) {
			return false
		}
	}
	for _, p := range mandatory {
		if !selectsAny(p, stmts) {
			return false
		}
	}
	if proof["derived"] == true {
		hash := sha256.Sum256([]byte(header))
		return str(proof, "presentationHeaderHash") == hex.EncodeToString(hash[:])
	}
	return true
}

//export uniffi_bbscryptosuite_fn_clone_bbscryptosuite
func uniffi_bbscryptosuite_fn_clone_bbscryptosuite(h C.uintptr_t, status *C.RustCallStatus) C.uintptr_t {
	return newHandle(lookup(h))
}

//export uniffi_bbscryptosuite_fn_free_bbscryptosuite
func uniffi_bbscryptosuite_fn_free_bbscryptosuite(h C.uintptr_t, status *C.RustCallStatus) {
	release(h)
}

//export uniffi_bbscryptosuite_fn_clone_bbsderivedproofinit
func uniffi_bbscryptosuite_fn_clone_bbsderivedproofinit(h C.uintptr_t, status *C.RustCallStatus) C.uintptr_t {
	return newHandle(lookup(h))
}

//export uniffi_bbscryptosuite_fn_free_bbsderivedproofinit
func uniffi_bbscryptosuite_fn_free_bbsderivedproofinit(h C.uintptr_t, status *C.RustCallStatus) {
	release(h)
}

//export uniffi_bbscryptosuite_fn_clone_cryptosuiteoptions
func uniffi_bbscryptosuite_fn_clone_cryptosuiteoptions(h C.uintptr_t, status *C.RustCallStatus) C.uintptr_t {
	return newHandle(lookup(h))
}

//export uniffi_bbscryptosuite_fn_free_cryptosuiteoptions
func uniffi_bbscryptosuite_fn_free_cryptosuiteoptions(h C.uintptr_t, status *C.RustCallStatus) {
	release(h)
}

//export ffi_bbscryptosuite_rustbuffer_alloc
func ffi_bbscryptosuite_rustbuffer_alloc(size C.int32_t, status *C.RustCallStatus) C.RustBuffer {
	return toBuf(make([]byte, size))
}

//export ffi_bbscryptosuite_rustbuffer_from_bytes
func ffi_bbscryptosuite_rustbuffer_from_bytes(b C.ForeignBytes, status *C.RustCallStatus) C.RustBuffer {
	return toBuf(C.GoBytes(unsafe.Pointer(b.data), b.len))
}

//export ffi_bbscryptosuite_rustbuffer_free
func ffi_bbscryptosuite_rustbuffer_free(b C.RustBuffer, status *C.RustCallStatus) {
	C.free(unsafe.Pointer(b.data))
}

//export ffi_bbscryptosuite_rustbuffer_reserve
func ffi_bbscryptosuite_rustbuffer_reserve(b C.RustBuffer, additional C.int32_t, status *C.RustCallStatus) C.RustBuffer {
	b.data = (*C.uint8_t)(C.realloc(unsafe.Pointer(b.data), C.size_t(b.len+additional+1)))
	b.capacity = b.len + additional + 1
	return b
}

//export ffi_bbscryptosuite_uniffi_contract_version
func ffi_bbscryptosuite_uniffi_contract_version() C.int32_t { return 29 }

//export uniffi_bbscryptosuite_checksum_method_bbscryptosuite_add_derived_proof
func uniffi_bbscryptosuite_checksum_method_bbscryptosuite_add_derived_proof() C.int16_t { return 6184 }

//export uniffi_bbscryptosuite_checksum_method_bbscryptosuite_add_proof
func uniffi_bbscryptosuite_checksum_method_bbscryptosuite_add_proof() C.int16_t { return 21417 }

//export uniffi_bbscryptosuite_checksum_method_bbscryptosuite_init_derived_proof
func uniffi_bbscryptosuite_checksum_method_bbscryptosuite_init_derived_proof() C.int16_t {
	return 11942
}

//export uniffi_bbscryptosuite_checksum_method_bbscryptosuite_verify_proof
func uniffi_bbscryptosuite_checksum_method_bbscryptosuite_verify_proof() C.int16_t { return 30871 }

//export uniffi_bbscryptosuite_checksum_constructor_bbscryptosuite_new
func uniffi_bbscryptosuite_checksum_constructor_bbscryptosuite_new() C.int16_t { return 4523 }

//export uniffi_bbscryptosuite_checksum_constructor_cryptosuiteoptions_new
func uniffi_bbscryptosuite_checksum_constructor_cryptosuiteoptions_new() C.int16_t { return 17390 }
