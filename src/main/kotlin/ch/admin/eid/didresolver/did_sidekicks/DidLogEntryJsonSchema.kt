package ch.admin.eid.didresolver.did_sidekicks

import com.sun.jna.Callback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The JSON schema a DidLogEntryValidator checks entries against. A caller subclasses it and returns
 * the schema's text from getJsonSchema; lowering hands the native side a handle, through which it
 * reads the text back with the callback vtable.
 */
open class DidLogEntryJsonSchema {

    constructor() {
        this.handle = 0L
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
    }

    protected val handle: Long

    open fun getJsonSchema(): String = FfiConverterString.lift(
        uniffiRustCall { status -> UniffiLib.uniffi_did_sidekicks_fn_method_didlogentryjsonschema_get_json_schema(handle, status) }
    )

    fun uniffiCloneHandle(): Long =
        if (handle == 0L) UniffiCallbackInterfaceDidLogEntryJsonSchema.insert(this)
        else uniffiRustCall { status -> UniffiLib.uniffi_did_sidekicks_fn_clone_didlogentryjsonschema(handle, status) }

    companion object
}

internal fun interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

internal fun interface UniffiCallbackInterfaceClone : Callback {
    fun callback(handle: Long): Long
}

internal fun interface UniffiCallbackInterfaceDidLogEntryJsonSchemaMethod0 : Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}

/**
 * Keeps the Kotlin schemas handed to the native side under their handles, and the vtable that
 * UniffiLib registers so the native side can call them.
 */
internal object UniffiCallbackInterfaceDidLogEntryJsonSchema {
    private val handles = ConcurrentHashMap<Long, DidLogEntryJsonSchema>()
    private val lastHandle = AtomicLong(0)

    // Touching UniffiLib first registers the vtable, through which the native side reads the schema.
    fun insert(schema: DidLogEntryJsonSchema): Long = UniffiLib.let { lastHandle.incrementAndGet() }.also { handles[it] = schema }

    val vtable = UniffiVTableCallbackInterfaceDidLogEntryJsonSchema(
        { handle -> handles.remove(handle) },
        { handle -> insert(handles.getValue(handle)) },
        { handle, outReturn, status ->
            try {
                outReturn.setValue(FfiConverterString.lower(handles.getValue(handle).getJsonSchema()))
            } catch (e: Exception) {
                status.code = 2
                status.error_buf = FfiConverterString.lower(e.toString())
            }
        },
    )
}
