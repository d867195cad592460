/*
 * Read-only view of a named DID method parameter with a JSON-like value. The is* flags report its
 * kind, the nullable getters give the value as Boolean, Double, Long, ULong, String or a list of
 * strings, and jsonText gives its JSON text.
 */
package ch.admin.eid.did_sidekicks

interface DidMethodParameterInterface
 {
    
    val `boolValue`: kotlin.Boolean?
    
    val `f64Value`: kotlin.Double?
    
    val `i64Value`: kotlin.Long?
    
    val `isArray`: kotlin.Boolean
    
    val `isBool`: kotlin.Boolean
    
    val `isEmptyArray`: kotlin.Boolean
    
    val `isF64`: kotlin.Boolean
    
    val `isI64`: kotlin.Boolean
    
    val `isNull`: kotlin.Boolean
    
    val `isObject`: kotlin.Boolean
    
    val `isString`: kotlin.Boolean
    
    val `isStringArray`: kotlin.Boolean
    
    val `isU64`: kotlin.Boolean
    
    val `jsonText`: kotlin.String
    
    val `name`: kotlin.String
    
    val `stringArrayValue`: List<kotlin.String>?
    
    val `stringValue`: kotlin.String?
    
    val `u64Value`: kotlin.ULong?
    
    companion object
}
