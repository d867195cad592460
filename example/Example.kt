/*
 * Runs the library end to end in a fixed order, where each step's output feeds the next: the
 * signed credential gives the base proof, then the derived-proof setup, then the derived proof,
 * which the public key of the same pair verifies. Only the one DidSidekicksException around the
 * second signature check is caught, so any other exception ends main.
 */
import ch.admin.eid.bbs.KeyPair
import ch.admin.eid.bbscryptosuite.BbsCryptoSuite
import ch.admin.eid.bbscryptosuite.CryptoSuiteOptions
import ch.admin.eid.did_sidekicks.DidLogEntryValidator
import ch.admin.eid.did_sidekicks.DidSidekicksException
import ch.admin.eid.didresolver.did_sidekicks.DidDoc
import ch.admin.eid.didresolver.did_sidekicks.DidLogEntryJsonSchema
import ch.admin.eid.didresolver.did_sidekicks.Ed25519Signature
import ch.admin.eid.didresolver.did_sidekicks.Ed25519VerifyingKey

// A caller of the library: signs, derives and verifies a credential, then reads a DID document,
// checks an Ed25519 signature and validates a DID log entry.
fun main() {
    val keys = KeyPair.generate()
    // The suite holds the secret key, and verifyProof below takes the public key of this same
    // pair.
    val suite = BbsCryptoSuite(keys.secretKey)
    val credential = """{"issuer":"did:example:issuer","credentialSubject":{"name":"Alice","birthDate":"2000-01-01"}}"""
    val secured = suite.addProof(credential, CryptoSuiteOptions(listOf("/issuer"), "bbs-2023", "did:example:issuer#key-1"))
    println("signed: $secured")
    // Takes the text after "proof": (8 characters) up to the last character, which drops the
    // closing brace. For {"a":1,"proof":{"p":2}} it yields {"p":2}, so proof must be the last
    // member, written with no space after the colon.
    val baseProof = secured.substring(secured.indexOf("\"proof\":") + 8, secured.length - 1)
    val init = suite.initDerivedProof(secured, baseProof, listOf("/credentialSubject/name"), "presentation")
    val derived = suite.addDerivedProof(init, "challenge".toByteArray())
    val result = suite.verifyProof(derived, "presentation", keys.publicKey)
    println("derived proof verified: ${result.verified}, discloses: ${result.verifiedDocument}")
    println("derived proof verified with another header: ${suite.verifyProof(derived, "other", keys.publicKey).verified}")

    val doc = DidDoc.fromJson("""{
        "id": "did:example:123",
        "verificationMethod": [{"id": "did:example:123#key-1", "type": "JsonWebKey2020",
            "publicKeyJwk": {"kty": "OKP", "crv": "Ed25519", "x": "PUAXw-hDiVqStwqnTRt-vJyYLM8uxJaMwM1V8Sr0Zgw"}}],
        "assertionMethod": ["did:example:123#key-1"]
    }""")
    println("DID document ${doc.id}: verification methods ${doc.verificationMethod.map { "${it.id} (${it.verificationType})" }}")
    println("key-1: ${doc.getKey("key-1")}")

    // RFC 8032, test 2: the same public key as multibase, message 0x72 and its signature.
    val key = Ed25519VerifyingKey.fromMultibase("z6MkiaMbhXHNA4eJVCCj8dbzKzTgYDKf6crKgHVHid1F1WCT")
    // The two halves join into 128 hex digits, the 64 bytes that fromHex reads.
    val signature = Ed25519Signature.fromHex("92a009a9f0d4cab8720e820b5f642540a2b27b5416503f8fb3762223ebdb69da" +
        "085ac1e43e15996e458f3613d0f11d8c387b2eaeb4302aeeb00d291612bb0c00")
    key.verifyStrictFromHex("72", signature)
    println("signature over 72 verified")
    try {
        key.verifyStrictFromHex("73", signature)
    } catch (e: DidSidekicksException) {
        println("signature over 73 rejected: ${e.message}")
    }

    // Overriding getJsonSchema leaves handle at 0. Its uniffiCloneHandle therefore puts the object
    // into the callback map instead of cloning a native handle.
    val schema = object : DidLogEntryJsonSchema() {
        override fun getJsonSchema() = """{"type":"object","required":["versionId"],"properties":{"versionId":{"type":"string"}}}"""
    }
    DidLogEntryValidator.from(schema).validate("""{"versionId":"1-abc"}""")
    println("DID log entry {\"versionId\":\"1-abc\"} is valid")
}
