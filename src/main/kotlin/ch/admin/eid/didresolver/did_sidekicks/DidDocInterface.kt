package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.*

/**
 * A parsed DID document: its members, and the JWK of a verification method found by key id.
 */
interface DidDocInterface {
    val assertionMethod: List<VerificationMethod>

    val authentication: List<VerificationMethod>

    val capabilityDelegation: List<VerificationMethod>

    val capabilityInvocation: List<VerificationMethod>

    val context: List<String>

    val controller: String?

    val deactivated: Boolean

    val id: String

    val profileVersion: String?

    val verificationMethod: List<VerificationMethod>

    fun getKey(keyId: String): Jwk

    fun getKeyByFragment(keyId: String): Jwk

    fun getKeyByMethodId(keyId: String): Jwk

    fun toJson(): String

    companion object
}
