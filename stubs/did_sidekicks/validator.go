package main

// DidLogEntryJsonSchema (a foreign callback object) and DidLogEntryValidator.

/*
#include "ffi.h"
*/
import "C"

import (
	"encoding/json"
	"errors"
	"strings"
	"sync"

	"github.com/xeipuuv/gojsonschema"
)

var (
	vtableMu  sync.Mutex
	vtable    C.SchemaVTable
	vtableSet bool
)

// schemaVTable returns a copy of the registered vtable.
func schemaVTable() (*C.SchemaVTable, error) {
	vtableMu.Lock()
	defer vtableMu.Unlock()
	if !vtableSet {
		return nil, errors.New("no DidLogEntryJsonSchema callback vtable registered")
	}
	v := vtable
	return &v, nil
}

//export uniffi_did_sidekicks_fn_init_callback_vtable_didlogentryjsonschema
func uniffi_did_sidekicks_fn_init_callback_vtable_didlogentryjsonschema(v *C.SchemaVTable) {
	if v == nil {
		return
	}
	vtableMu.Lock()
	vtable, vtableSet = *v, true
	vtableMu.Unlock()
}

// schemaText calls getJsonSchema on a foreign schema handle through the vtable.
func schemaText(v *C.SchemaVTable, h C.uint64_t) (string, error) {
	var out C.RustBuffer
	var cst C.RustCallStatus
	C.schemaGet(v, h, &out, &cst)
	if cst.code != 0 {
		msg := takeStr(cst.errorBuf)
		freeBuf(out)
		return "", errors.New("DidLogEntryJsonSchema.getJsonSchema failed: " + msg)
	}
	return takeStr(out), nil
}

// A schema handle always belongs to the foreign side here (this library creates no schema
// objects), so the schema's own functions go through the vtable too.

//export uniffi_did_sidekicks_fn_clone_didlogentryjsonschema
func uniffi_did_sidekicks_fn_clone_didlogentryjsonschema(h C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	v, err := schemaVTable()
	if report(st, err) {
		return 0
	}
	return C.schemaClone(v, h)
}

//export uniffi_did_sidekicks_fn_free_didlogentryjsonschema
func uniffi_did_sidekicks_fn_free_didlogentryjsonschema(h C.uint64_t, st *C.RustCallStatus) {
	if v, err := schemaVTable(); !report(st, err) {
		C.schemaFree(v, h)
	}
}

// get_json_schema borrows the handle (the Kotlin caller passes its own, not a clone).
//
//export uniffi_did_sidekicks_fn_method_didlogentryjsonschema_get_json_schema
func uniffi_did_sidekicks_fn_method_didlogentryjsonschema_get_json_schema(h C.uint64_t, st *C.RustCallStatus) C.RustBuffer {
	v, err := schemaVTable()
	if report(st, err) {
		return C.RustBuffer{}
	}
	text, err := schemaText(v, h)
	if report(st, err) {
		return C.RustBuffer{}
	}
	return strBuf(text)
}

type validator struct{ schema *gojsonschema.Schema }

// from takes ownership of the schema handle: reads the text, then frees the handle.
//
//export uniffi_did_sidekicks_fn_constructor_didlogentryvalidator_from
func uniffi_did_sidekicks_fn_constructor_didlogentryvalidator_from(schemaHandle C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	v, err := schemaVTable()
	if report(st, err) {
		return 0
	}
	text, err := schemaText(v, schemaHandle)
	C.schemaFree(v, schemaHandle)
	if report(st, err) {
		return 0
	}
	schema, err := gojsonschema.NewSchema(gojsonschema.NewStringLoader(text))
	if err != nil {
		panicked(st, "invalid DID log entry JSON schema: "+err.Error())
		return 0
	}
	return put(&validator{schema})
}

//export uniffi_did_sidekicks_fn_clone_didlogentryvalidator
func uniffi_did_sidekicks_fn_clone_didlogentryvalidator(h C.uint64_t, st *C.RustCallStatus) C.uint64_t {
	return cloneHandle[*validator](h, st)
}

//export uniffi_did_sidekicks_fn_free_didlogentryvalidator
func uniffi_did_sidekicks_fn_free_didlogentryvalidator(h C.uint64_t, st *C.RustCallStatus) {
	freeHandle(h)
}

//export uniffi_did_sidekicks_fn_method_didlogentryvalidator_validate
func uniffi_did_sidekicks_fn_method_didlogentryvalidator_validate(h C.uint64_t, instance C.RustBuffer, st *C.RustCallStatus) {
	text := takeStr(instance)
	val, ok := use[*validator](h, st)
	if !ok {
		return
	}
	if !json.Valid([]byte(text)) {
		report(st, fail(errValidatorDeser, "DID log entry is not valid JSON"))
		return
	}
	result, err := val.schema.Validate(gojsonschema.NewStringLoader(text))
	if err != nil {
		report(st, fail(errValidatorDeser, "DID log entry cannot be read: %v", err))
		return
	}
	if !result.Valid() {
		var msgs []string
		for _, e := range result.Errors() {
			msgs = append(msgs, e.String())
		}
		report(st, fail(errValidation, "DID log entry does not match the schema: %s", strings.Join(msgs, "; ")))
	}
}
