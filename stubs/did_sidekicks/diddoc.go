package main

// DidDoc and DidMethodParameter.

/*
#include "ffi.h"
*/
import "C"

import (
	"bytes"
	"encoding/json"
	"strconv"
	"strings"
)

// ---- DidDoc ----

type jwk struct {
	Alg *string `json:"alg,omitempty"`
	Kid *string `json:"kid,omitempty"`
	Kty *string `json:"kty,omitempty"`
	Crv *string `json:"crv,omitempty"`
	X   *string `json:"x,omitempty"`
	Y   *string `json:"y,omitempty"`
}

type verificationMethod struct {
	ID                 string  `json:"id"`
	Controller         string  `json:"controller"`
	Type               string  `json:"type"`
	PublicKeyMultibase *string `json:"publicKeyMultibase"`
	PublicKeyJwk       *jwk    `json:"publicKeyJwk"`
}

// VerificationType, 1-based in the Kotlin enum's order.
var verificationTypes = map[string]int32{
	"Multikey": 1, "JsonWebKey2020": 2, "JsonWebKey": 2, "Ed25519VerificationKey2020": 3,
}

type didDoc struct {
	text           string
	id             string
	controller     *string
	context        []string
	methods        []verificationMethod
	relationships  [4][]verificationMethod // authentication, assertionMethod, capabilityDelegation, capabilityInvocation
	deactivated    bool
	profileVersion *string
}

const (
	relAuthentication = iota
	relAssertionMethod
	relCapabilityDelegation
	relCapabilityInvocation
)

var relationshipNames = [4]string{"authentication", "assertionMethod", "capabilityDelegation", "capabilityInvocation"}

// absolute resolves a relative method id ("#key-1") against the document id.
func (d *didDoc) absolute(id string) string {
	if strings.HasPrefix(id, "#") {
		return d.id + id
	}
	return id
}

func fragment(id string) string {
	if i := strings.IndexByte(id, '#'); i >= 0 {
		return id[i+1:]
	}
	return id
}

// didDocJSON is the shape a DID document is read into.
type didDocJSON struct {
	Context              json.RawMessage      `json:"@context"`
	ID                   *string              `json:"id"`
	Controller           json.RawMessage      `json:"controller"`
	VerificationMethod   []verificationMethod `json:"verificationMethod"`
	Authentication       []json.RawMessage    `json:"authentication"`
	AssertionMethod      []json.RawMessage    `json:"assertionMethod"`
	CapabilityDelegation []json.RawMessage    `json:"capabilityDelegation"`
	CapabilityInvocation []json.RawMessage    `json:"capabilityInvocation"`
	Deactivated          *bool                `json:"deactivated"`
	ProfileVersion       *string              `json:"profileVersion"`
}

func parseDidDoc(text string) (*didDoc, error) {
	var raw didDocJSON
	if err := json.Unmarshal([]byte(text), &raw); err != nil {
		return nil, fail(errDeserialization, "DID document is not valid JSON of the expected shape: %v", strings.TrimPrefix(err.Error(), "json: "))
	}
	if raw.ID == nil || !strings.HasPrefix(*raw.ID, "did:") {
		return nil, fail(errInvalidDidDocument, "DID document has no \"id\" starting with \"did:\"")
	}
	d := &didDoc{text: text, id: *raw.ID, profileVersion: raw.ProfileVersion}
	if raw.Deactivated != nil {
		d.deactivated = *raw.Deactivated
	}
	// @context: a string or a list; entries that are not strings are kept as their JSON text.
	if len(raw.Context) > 0 && string(raw.Context) != "null" {
		var one string
		var many []json.RawMessage
		if json.Unmarshal(raw.Context, &one) == nil {
			d.context = []string{one}
		} else if json.Unmarshal(raw.Context, &many) == nil {
			for _, c := range many {
				if json.Unmarshal(c, &one) == nil {
					d.context = append(d.context, one)
				} else {
					d.context = append(d.context, string(c))
				}
			}
		} else {
			return nil, fail(errDeserialization, "\"@context\" must be a string or a list")
		}
	}
	// controller: a string, or a list holding exactly one string.
	if len(raw.Controller) > 0 && string(raw.Controller) != "null" {
		var one string
		var many []string
		if json.Unmarshal(raw.Controller, &one) == nil {
			d.controller = &one
		} else if json.Unmarshal(raw.Controller, &many) == nil && len(many) <= 1 {
			if len(many) == 1 {
				d.controller = &many[0]
			}
		} else {
			return nil, fail(errInvalidDidDocument, "\"controller\" must be one DID string")
		}
	}
	check := func(vm *verificationMethod, where string) error {
		if vm.ID == "" {
			return fail(errInvalidDidDocument, "a verification method in %s has no \"id\"", where)
		}
		if _, ok := verificationTypes[vm.Type]; !ok {
			return fail(errInvalidDidDocument, "verification method %q has an unsupported type %q", vm.ID, vm.Type)
		}
		if vm.Controller == "" {
			vm.Controller = d.id
		}
		return nil
	}
	for i := range raw.VerificationMethod {
		if err := check(&raw.VerificationMethod[i], "verificationMethod"); err != nil {
			return nil, err
		}
	}
	d.methods = raw.VerificationMethod
	// Relationships hold ids of verificationMethod entries or embedded methods.
	for r, list := range [4][]json.RawMessage{raw.Authentication, raw.AssertionMethod, raw.CapabilityDelegation, raw.CapabilityInvocation} {
		for _, entry := range list {
			var ref string
			if json.Unmarshal(entry, &ref) == nil {
				vm := d.find(func(vm *verificationMethod) bool { return d.absolute(vm.ID) == d.absolute(ref) }, false)
				if vm == nil {
					return nil, fail(errNonExistingKeyReferenced, "%s references %q, which is not in verificationMethod", relationshipNames[r], ref)
				}
				d.relationships[r] = append(d.relationships[r], *vm)
				continue
			}
			var vm verificationMethod
			if err := json.Unmarshal(entry, &vm); err != nil {
				return nil, fail(errDeserialization, "%s entry is neither an id nor a verification method: %v", relationshipNames[r], err)
			}
			if err := check(&vm, relationshipNames[r]); err != nil {
				return nil, err
			}
			d.relationships[r] = append(d.relationships[r], vm)
		}
	}
	return d, nil
}

// find returns the first matching method, in verificationMethod and, with embedded, in the
// methods embedded in the relationships.
func (d *didDoc) find(match func(*verificationMethod) bool, embedded bool) *verificationMethod {
	for i := range d.methods {
		if match(&d.methods[i]) {
			return &d.methods[i]
		}
	}
	if embedded {
		for _, list := range d.relationships {
			for i := range list {
				if match(&list[i]) {
					return &list[i]
				}
			}
		}
	}
	return nil
}

func (d *didDoc) byMethodID(keyID string) *verificationMethod {
	return d.find(func(vm *verificationMethod) bool { return d.absolute(vm.ID) == d.absolute(keyID) }, true)
}

func (d *didDoc) byFragment(keyID string) *verificationMethod {
	f := strings.TrimPrefix(keyID, "#")
	return d.find(func(vm *verificationMethod) bool { return strings.Contains(vm.ID, "#") && fragment(vm.ID) == f }, true)
}

func keyJwk(vm *verificationMethod, keyID string) (C.RustBuffer, error) {
	if vm == nil {
		return C.RustBuffer{}, fail(errKeyNotFound, "no verification method %q in the DID document", keyID)
	}
	if vm.PublicKeyJwk == nil {
		return C.RustBuffer{}, fail(errKeyNotFound, "verification method %q has no publicKeyJwk", vm.ID)
	}
	var w writer
	writeJwk(&w, vm.PublicKeyJwk)
	return w.buf(), nil
}

func writeJwk(w *writer, k *jwk) {
	for _, f := range []*string{k.Alg, k.Kid, k.Kty, k.Crv, k.X, k.Y} {
		w.optStr(f)
	}
}

func methodsBuf(list []verificationMethod) C.RustBuffer {
	var w writer
	w.i32(int32(len(list)))
	for i := range list {
		vm := &list[i]
		w.str(vm.ID)
		w.str(vm.Controller)
		w.i32(verificationTypes[vm.Type])
		w.optStr(vm.PublicKeyMultibase)
		w.bool(vm.PublicKeyJwk != nil)
		if vm.PublicKeyJwk != nil {
			writeJwk(&w, vm.PublicKeyJwk)
		}
	}
	return w.buf()
}

//export uniffi_did_sidekicks_fn_constructor_diddoc_from_json
func uniffi_did_sidekicks_fn_constructor_diddoc_from_json(text C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	d, err := parseDidDoc(takeStr(text))
	if report(st, err) {
		return 0
	}
	return put(d)
}

//export uniffi_did_sidekicks_fn_clone_diddoc
func uniffi_did_sidekicks_fn_clone_diddoc(h C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return cloneHandle[*didDoc](h, st)
}

//export uniffi_did_sidekicks_fn_free_diddoc
func uniffi_did_sidekicks_fn_free_diddoc(h C.uint64_t, st *C.RustCallStatus) { freeHandle(h) }

// docGetter runs f on the document behind a consumed handle.
func docGetter(h C.uint64_t, st *C.RustCallStatus, f func(*didDoc) C.RustBuffer) C.RustBuffer {
	if d, ok := use[*didDoc](h, st); ok {
		return f(d)
	}
	return C.RustBuffer{}
}

func relationship(r int) func(*didDoc) C.RustBuffer {
	return func(d *didDoc) C.RustBuffer { return methodsBuf(d.relationships[r]) }
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_authentication
func uniffi_did_sidekicks_fn_method_diddoc_get_authentication(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return docGetter(h, st, relationship(relAuthentication))
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_assertion_method
func uniffi_did_sidekicks_fn_method_diddoc_get_assertion_method(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return docGetter(h, st, relationship(relAssertionMethod))
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_capability_delegation
func uniffi_did_sidekicks_fn_method_diddoc_get_capability_delegation(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return docGetter(h, st, relationship(relCapabilityDelegation))
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_capability_invocation
func uniffi_did_sidekicks_fn_method_diddoc_get_capability_invocation(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return docGetter(h, st, relationship(relCapabilityInvocation))
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_verification_method
func uniffi_did_sidekicks_fn_method_diddoc_get_verification_method(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return docGetter(h, st, func(d *didDoc) C.RustBuffer { return methodsBuf(d.methods) })
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_context
func uniffi_did_sidekicks_fn_method_diddoc_get_context(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return docGetter(h, st, func(d *didDoc) C.RustBuffer { var w writer; w.strs(d.context); return w.buf() })
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_controller
func uniffi_did_sidekicks_fn_method_diddoc_get_controller(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return docGetter(h, st, func(d *didDoc) C.RustBuffer { var w writer; w.optStr(d.controller); return w.buf() })
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_profile_version
func uniffi_did_sidekicks_fn_method_diddoc_get_profile_version(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return docGetter(h, st, func(d *didDoc) C.RustBuffer { var w writer; w.optStr(d.profileVersion); return w.buf() })
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_id
func uniffi_did_sidekicks_fn_method_diddoc_get_id(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return docGetter(h, st, func(d *didDoc) C.RustBuffer { return strBuf(d.id) })
}

//export uniffi_did_sidekicks_fn_method_diddoc_to_json
func uniffi_did_sidekicks_fn_method_diddoc_to_json(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return docGetter(h, st, func(d *didDoc) C.RustBuffer { return strBuf(d.text) })
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_deactivated
func uniffi_did_sidekicks_fn_method_diddoc_get_deactivated(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	if d, ok := use[*didDoc](h, st); ok {
		return boolByte(d.deactivated)
	}
	return 0
}

func getKey(h C.uint64_t, key C.RustBuffer, st *C.RustCallStatus, find func(*didDoc, string) *verificationMethod) C.RustBuffer {
	keyID := takeStr(key)
	d, ok := use[*didDoc](h, st)
	if !ok {
		return C.RustBuffer{}
	}
	out, err := keyJwk(find(d, keyID), keyID)
	report(st, err)
	return out
}

// get_key takes a full or relative method id, or else a bare fragment.
//
//export uniffi_did_sidekicks_fn_method_diddoc_get_key
func uniffi_did_sidekicks_fn_method_diddoc_get_key(h C.uint64_t, key C.RustBuffer, st *C.RustCallStatus) C.RustBuffer {
	return getKey(h, key, st, func(d *didDoc, id string) *verificationMethod {
		if vm := d.byMethodID(id); vm != nil {
			return vm
		}
		return d.byFragment(id)
	})
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_key_by_fragment
func uniffi_did_sidekicks_fn_method_diddoc_get_key_by_fragment(h C.uint64_t, key C.RustBuffer, st *C.RustCallStatus) C.RustBuffer {
	return getKey(h, key, st, (*didDoc).byFragment)
}

//export uniffi_did_sidekicks_fn_method_diddoc_get_key_by_method_id
func uniffi_did_sidekicks_fn_method_diddoc_get_key_by_method_id(h C.uint64_t, key C.RustBuffer, st *C.RustCallStatus) C.RustBuffer {
	return getKey(h, key, st, (*didDoc).byMethodID)
}

// ---- DidMethodParameter ----

type methodParameter struct {
	name  string
	text  string // compact JSON text of the value
	value any    // decoded with UseNumber: nil, bool, json.Number, string, []any, map[string]any
}

//export did_sidekicks_stub_method_parameter_new
func did_sidekicks_stub_method_parameter_new(name, valueJSON C.RustBuffer, st *C.RustCallStatus) C.uint64_t {
	n, text := takeStr(name), takeStr(valueJSON)
	dec := json.NewDecoder(strings.NewReader(text))
	dec.UseNumber()
	var v any
	var compact bytes.Buffer
	if err := dec.Decode(&v); err != nil || dec.More() || json.Compact(&compact, []byte(text)) != nil {
		report(st, fail(errInvalidDidMethodParameter, "value of DID method parameter %q is not one JSON value: %q", n, text))
		return 0
	}
	return put(&methodParameter{name: n, text: compact.String(), value: v})
}

//export uniffi_did_sidekicks_fn_clone_didmethodparameter
func uniffi_did_sidekicks_fn_clone_didmethodparameter(h C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return cloneHandle[*methodParameter](h, st)
}

//export uniffi_did_sidekicks_fn_free_didmethodparameter
func uniffi_did_sidekicks_fn_free_didmethodparameter(h C.uint64_t, st *C.RustCallStatus) {
	freeHandle(h)
}

// Number kinds follow the usual JSON-library rules: an integer literal is i64 and/or u64 when it
// fits, any other number literal is f64.
func (p *methodParameter) number() (json.Number, bool) { n, ok := p.value.(json.Number); return n, ok }

func (p *methodParameter) i64() (int64, bool) {
	n, ok := p.number()
	if !ok {
		return 0, false
	}
	v, err := strconv.ParseInt(string(n), 10, 64)
	return v, err == nil
}

func (p *methodParameter) u64() (uint64, bool) {
	n, ok := p.number()
	if !ok {
		return 0, false
	}
	v, err := strconv.ParseUint(string(n), 10, 64)
	return v, err == nil
}

func (p *methodParameter) isF64() bool {
	n, ok := p.number()
	return ok && strings.ContainsAny(string(n), ".eE")
}

func (p *methodParameter) f64() (float64, bool) {
	n, ok := p.number()
	if !ok {
		return 0, false
	}
	v, err := n.Float64()
	return v, err == nil
}

// stringArray: an array whose items are all strings (an empty array counts).
func (p *methodParameter) stringArray() ([]string, bool) {
	list, ok := p.value.([]any)
	if !ok {
		return nil, false
	}
	out := make([]string, 0, len(list))
	for _, item := range list {
		s, ok := item.(string)
		if !ok {
			return nil, false
		}
		out = append(out, s)
	}
	return out, true
}

func paramBuf(h C.uint64_t, st *C.RustCallStatus, f func(*methodParameter, *writer)) C.RustBuffer {
	p, ok := use[*methodParameter](h, st)
	if !ok {
		return C.RustBuffer{}
	}
	var w writer
	f(p, &w)
	return w.buf()
}

func paramIs(h C.uint64_t, st *C.RustCallStatus, f func(*methodParameter) bool) C.int8_t {
	if p, ok := use[*methodParameter](h, st); ok {
		return boolByte(f(p))
	}
	return 0
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_get_name
func uniffi_did_sidekicks_fn_method_didmethodparameter_get_name(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	if p, ok := use[*methodParameter](h, st); ok {
		return strBuf(p.name)
	}
	return C.RustBuffer{}
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_get_json_text
func uniffi_did_sidekicks_fn_method_didmethodparameter_get_json_text(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	if p, ok := use[*methodParameter](h, st); ok {
		return strBuf(p.text)
	}
	return C.RustBuffer{}
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_get_bool_value
func uniffi_did_sidekicks_fn_method_didmethodparameter_get_bool_value(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return paramBuf(h, st, func(p *methodParameter, w *writer) {
		b, ok := p.value.(bool)
		if w.bool(ok); ok {
			w.bool(b)
		}
	})
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_get_f64_value
func uniffi_did_sidekicks_fn_method_didmethodparameter_get_f64_value(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return paramBuf(h, st, func(p *methodParameter, w *writer) {
		v, ok := p.f64()
		if w.bool(ok); ok {
			w.f64(v)
		}
	})
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_get_i64_value
func uniffi_did_sidekicks_fn_method_didmethodparameter_get_i64_value(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return paramBuf(h, st, func(p *methodParameter, w *writer) {
		v, ok := p.i64()
		if w.bool(ok); ok {
			w.u64(uint64(v))
		}
	})
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_get_u64_value
func uniffi_did_sidekicks_fn_method_didmethodparameter_get_u64_value(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return paramBuf(h, st, func(p *methodParameter, w *writer) {
		v, ok := p.u64()
		if w.bool(ok); ok {
			w.u64(v)
		}
	})
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_get_string_value
func uniffi_did_sidekicks_fn_method_didmethodparameter_get_string_value(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return paramBuf(h, st, func(p *methodParameter, w *writer) {
		s, ok := p.value.(string)
		if w.bool(ok); ok {
			w.str(s)
		}
	})
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_get_string_array_value
func uniffi_did_sidekicks_fn_method_didmethodparameter_get_string_array_value(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	return paramBuf(h, st, func(p *methodParameter, w *writer) {
		list, ok := p.stringArray()
		if w.bool(ok); ok {
			w.strs(list)
		}
	})
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_is_null
func uniffi_did_sidekicks_fn_method_didmethodparameter_is_null(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return paramIs(h, st, func(p *methodParameter) bool { return p.value == nil })
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_is_bool
func uniffi_did_sidekicks_fn_method_didmethodparameter_is_bool(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return paramIs(h, st, func(p *methodParameter) bool { _, ok := p.value.(bool); return ok })
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_is_string
func uniffi_did_sidekicks_fn_method_didmethodparameter_is_string(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return paramIs(h, st, func(p *methodParameter) bool { _, ok := p.value.(string); return ok })
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_is_object
func uniffi_did_sidekicks_fn_method_didmethodparameter_is_object(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return paramIs(h, st, func(p *methodParameter) bool { _, ok := p.value.(map[string]any); return ok })
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_is_array
func uniffi_did_sidekicks_fn_method_didmethodparameter_is_array(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return paramIs(h, st, func(p *methodParameter) bool { _, ok := p.value.([]any); return ok })
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_is_empty_array
func uniffi_did_sidekicks_fn_method_didmethodparameter_is_empty_array(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return paramIs(h, st, func(p *methodParameter) bool { list, ok := p.value.([]any); return ok && len(list) == 0 })
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_is_string_array
func uniffi_did_sidekicks_fn_method_didmethodparameter_is_string_array(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return paramIs(h, st, func(p *methodParameter) bool { _, ok := p.stringArray(); return ok })
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_is_i64
func uniffi_did_sidekicks_fn_method_didmethodparameter_is_i64(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return paramIs(h, st, func(p *methodParameter) bool { _, ok := p.i64(); return ok })
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_is_u64
func uniffi_did_sidekicks_fn_method_didmethodparameter_is_u64(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return paramIs(h, st, func(p *methodParameter) bool { _, ok := p.u64(); return ok })
}

//export uniffi_did_sidekicks_fn_method_didmethodparameter_is_f64
func uniffi_did_sidekicks_fn_method_didmethodparameter_is_f64(h C.uint64_t, st *C.RustCallStatus) C.int8_t {
	return paramIs(h, st, (*methodParameter).isF64)
}
