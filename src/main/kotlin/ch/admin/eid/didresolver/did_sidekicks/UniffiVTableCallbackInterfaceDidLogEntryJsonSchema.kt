/*
 * Holds three function pointers in a JNA structure, and their declared order fixes its memory
 * layout. Any pointer may be null. UniffiByValue is the variant that is passed by value.
 * uniffiSetValue copies all three pointers from another table.
 */
package ch.admin.eid.didresolver.did_sidekicks

import com.sun.jna.Structure

/**
 * Reordering these names changes the native layout this structure maps to.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getJsonSchema")
internal open class UniffiVTableCallbackInterfaceDidLogEntryJsonSchema(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var getJsonSchema: UniffiCallbackInterfaceDidLogEntryJsonSchemaMethod0? = null
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getJsonSchema: UniffiCallbackInterfaceDidLogEntryJsonSchemaMethod0? = null,
    ): UniffiVTableCallbackInterfaceDidLogEntryJsonSchema(uniffiFree, uniffiClone, getJsonSchema), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceDidLogEntryJsonSchema) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getJsonSchema = other.getJsonSchema
    }

}
