/*
 * A mutable data record for a verification method: its id, its controller, its type, and two
 * nullable key representations.
 */
package ch.admin.eid.didresolver.did_sidekicks

data class VerificationMethod(var id: String, 
    var controller: String, 
    var verificationType: VerificationType, 
    var publicKeyMultibase: String?, 
    var publicKeyJwk: Jwk?) {
    companion object
}
