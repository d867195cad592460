// C shapes shared by the Go files of the stand-in (included by every cgo preamble).
#ifndef DID_SIDEKICKS_STUB_FFI_H
#define DID_SIDEKICKS_STUB_FFI_H
#include <stdint.h>
#include <stdlib.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer errorBuf; } RustCallStatus;

// The callback vtable of DidLogEntryJsonSchema, in the field order the Kotlin structure declares.
typedef void (*SchemaFreeFn)(uint64_t handle);
typedef uint64_t (*SchemaCloneFn)(uint64_t handle);
typedef void (*SchemaGetFn)(uint64_t handle, RustBuffer *outReturn, RustCallStatus *status);
typedef struct { SchemaFreeFn free; SchemaCloneFn clone; SchemaGetFn getJsonSchema; } SchemaVTable;

// Go cannot call C function pointers directly.
static inline void schemaFree(SchemaVTable *v, uint64_t h) { v->free(h); }
static inline uint64_t schemaClone(SchemaVTable *v, uint64_t h) { return v->clone(h); }
static inline void schemaGet(SchemaVTable *v, uint64_t h, RustBuffer *out, RustCallStatus *st) { v->getJsonSchema(h, out, st); }

typedef void (*FutureContinuation)(uint64_t data, int8_t pollResult);
#endif
