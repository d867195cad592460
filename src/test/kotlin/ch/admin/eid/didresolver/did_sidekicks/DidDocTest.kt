/*
 * Parses a DID document with two verification methods and checks the fields and relationship lists
 * it exposes, along with the three key lookups. It also checks which DidSidekicksException subtype
 * each bad document or unknown key raises.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.DidSidekicksException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull

class DidDocTest {
    /**
     * The second method has a relative id and no controller or JWK, so it tests how such entries
     * are filled in and looked up.
     */
    private val json = """{
        "@context": ["https://www.w3.org/ns/did/v1"],
        "id": "did:example:123",
        "controller": "did:example:owner",
        "verificationMethod": [
            {"id": "did:example:123#key-1", "type": "JsonWebKey2020", "controller": "did:example:123",
             "publicKeyJwk": {"kty": "OKP", "crv": "Ed25519", "x": "11qYAYKxCrfVS_7TyWQHOg7hcvPapiMlrwIaaPcHURo", "kid": "key-1"}},
            {"id": "#key-2", "type": "Multikey", "publicKeyMultibase": "z6MkiaMbhXHNA4eJVCCj8dbzKzTgYDKf6crKgHVHid1F1WCT"}
        ],
        "authentication": ["did:example:123#key-1"],
        "assertionMethod": ["#key-2"]
    }"""

    @Test
    fun readsTheDocumentAndItsKeys() {
        val doc = DidDoc.fromJson(json)
        assertEquals("did:example:123", doc.id)
        assertEquals("did:example:owner", doc.controller)
        assertEquals(listOf("https://www.w3.org/ns/did/v1"), doc.context)
        assertEquals(listOf("did:example:123#key-1", "#key-2"), doc.verificationMethod.map { it.id })
        assertEquals(VerificationType.MULTIKEY, doc.verificationMethod[1].verificationType)
        // The JSON gives this method no controller, and the document id is reported instead.
        assertEquals("did:example:123", doc.verificationMethod[1].controller)
        // Relationship entries are resolved to method objects, so "#key-2" in assertionMethod
        // yields the relative-id method.
        assertEquals(listOf("did:example:123#key-1"), doc.authentication.map { it.id })
        assertEquals("z6MkiaMbhXHNA4eJVCCj8dbzKzTgYDKf6crKgHVHid1F1WCT", doc.assertionMethod.single().publicKeyMultibase)
        // Relationships absent from the JSON come back as empty lists, and deactivated and
        // profileVersion default to false and null.
        assertEquals(emptyList(), doc.capabilityDelegation + doc.capabilityInvocation)
        assertFalse(doc.deactivated)
        assertNull(doc.profileVersion)
        // The bare fragment, the fragment lookup and the full method id all find the same JWK.
        val jwk = doc.getKey("key-1")
        assertEquals("11qYAYKxCrfVS_7TyWQHOg7hcvPapiMlrwIaaPcHURo", jwk.x)
        assertEquals(jwk, doc.getKeyByFragment("key-1"))
        assertEquals(jwk, doc.getKeyByMethodId("did:example:123#key-1"))
        assertEquals("did:example:123", DidDoc.fromJson(doc.toJson()).id)
    }

    @Test
    fun badDocumentsAndUnknownKeysRaiseTheLiftedException() {
        // Malformed JSON, an id that is not a DID, and a relationship naming no defined method
        // each raise a different subtype.
        assertFailsWith<DidSidekicksException.DeserializationFailed> { DidDoc.fromJson("{") }
        assertFailsWith<DidSidekicksException.InvalidDidDocument> { DidDoc.fromJson("""{"id":"not-a-did"}""") }
        assertFailsWith<DidSidekicksException.NonExistingKeyReferenced> {
            DidDoc.fromJson("""{"id":"did:example:1","authentication":["#missing"]}""")
        }
        val doc = DidDoc.fromJson(json)
        assertFailsWith<DidSidekicksException.KeyNotFound> { doc.getKey("key-9") }
        // A bare fragment is not accepted as a method id.
        assertFailsWith<DidSidekicksException.KeyNotFound> { doc.getKeyByMethodId("key-1") }
        // key-2 exists but carries only publicKeyMultibase, and this lookup for it fails.
        assertFailsWith<DidSidekicksException.KeyNotFound> { doc.getKeyByFragment("key-2") }
    }
}
