/*
 * Read-only view of a named DID method parameter with a JSON-like value. The is* flags report its
 * kind, the nullable getters give the value as Boolean, Double, Long, ULong, String or a list of
 * strings, and jsonText gives its JSON text.
 */
package ch.admin.eid.did_sidekicks

import ch.admin.eid.didresolver.did_sidekicks.*

interface DidMethodParameterInterface
 {
    
    fun `getBoolValue`(): kotlin.Boolean?
    
    fun `getF64Value`(): kotlin.Double?
    
    fun `getI64Value`(): kotlin.Long?
    
    fun `isArray`(): kotlin.Boolean
    
    fun `isBool`(): kotlin.Boolean
    
    fun `isEmptyArray`(): kotlin.Boolean
    
    fun `isF64`(): kotlin.Boolean
    
    fun `isI64`(): kotlin.Boolean
    
    fun `isNull`(): kotlin.Boolean
    
    fun `isObject`(): kotlin.Boolean
    
    fun `isString`(): kotlin.Boolean
    
    fun `isStringArray`(): kotlin.Boolean
    
    fun `isU64`(): kotlin.Boolean
    
    fun `getJsonText`(): kotlin.String
    
    fun `getName`(): kotlin.String
    
    fun `getStringArrayValue`(): List<kotlin.String>?
    
    fun `getStringValue`(): kotlin.String?
    
    fun `getU64Value`(): kotlin.ULong?
    
    companion object
}
