/*
 * Signs a JSON credential with the cryptosuite, derives selectively disclosed proofs from it and
 * checks what verification returns: the verified flag, plus the verified document, which is null
 * on failure. Errors from the native calls are expected to surface as InternalException.
 */
package ch.admin.eid.bbscryptosuite

import ch.admin.eid.bbs.KeyPair
import ch.admin.eid.didresolver.did_sidekicks.InternalException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class BbsCryptoSuiteTest {
    private val keys = KeyPair.generate()
    private val suite = BbsCryptoSuite(keys.secretKey)
    private val document = """{"issuer":"did:example:issuer","credentialSubject":{"name":"Alice","birthDate":"2000-01-01","address":{"city":"Bern"}}}"""
    /**
     * The "/issuer" pointer marks a value that every derived proof keeps. The derived test expects
     * issuer to survive even though only the name is selected.
     */
    private val options = CryptoSuiteOptions(listOf("/issuer"), "bbs-2023", "did:example:issuer#key-1")

    // The secured document's keys come back sorted, so its proof is the last member.
    private fun proofOf(secured: String) = secured.substring(secured.indexOf("\"proof\":") + 8, secured.length - 1)

    /**
     * Only the name is disclosed. The header given here must be passed again at verification, and
     * the fixed nonce goes into the derived proof.
     */
    private fun derive(secured: String, header: String) =
        suite.addDerivedProof(suite.initDerivedProof(secured, proofOf(secured), listOf("/credentialSubject/name"), header), "nonce".toByteArray())

    @Test
    fun signsADocumentThatVerifies() {
        val secured = suite.addProof(document, options)
        assertTrue(secured.contains("\"cryptosuite\":\"bbs-2023\"") && secured.contains("\"verificationMethod\":\"did:example:issuer#key-1\""))
        val result = suite.verifyProof(secured, "", keys.publicKey)
        assertTrue(result.verified)
        // Verification drops the proof and returns the keys sorted at every level, for example
        // address, birthDate, name inside credentialSubject.
        assertEquals(
            """{"credentialSubject":{"address":{"city":"Bern"},"birthDate":"2000-01-01","name":"Alice"},"issuer":"did:example:issuer"}""",
            result.verifiedDocument
        )
    }

    @Test
    fun derivedProofDisclosesOnlySelectedAndMandatoryValues() {
        val derived = derive(suite.addProof(document, options), "header")
        val result = suite.verifyProof(derived, "header", keys.publicKey)
        assertTrue(result.verified)
        // birthDate and address were not selected, so they are absent, while the mandatory issuer
        // stays.
        assertEquals("""{"credentialSubject":{"name":"Alice"},"issuer":"did:example:issuer"}""", result.verifiedDocument)
    }

    @Test
    fun verificationFailsForTamperingWrongKeyOrWrongHeader() {
        val secured = suite.addProof(document, options)
        val derived = derive(secured, "header")
        val otherKey = KeyPair.generate().publicKey
        // The five cases are a changed value, a removed member (its comma goes too, so the JSON
        // still parses), another key, a changed derived value and a wrong header. Each must report
        // failure rather than throw.
        for ((doc, header, key) in listOf(
            Triple(secured.replace("Alice", "Mallory"), "", keys.publicKey),
            Triple(secured.replace("\"issuer\":\"did:example:issuer\",", ""), "", keys.publicKey),
            Triple(secured, "", otherKey),
            Triple(derived.replace("Alice", "Mallory"), "header", keys.publicKey),
            Triple(derived, "other header", keys.publicKey),
        )) {
            val result = suite.verifyProof(doc, header, key)
            assertFalse(result.verified)
            assertNull(result.verifiedDocument)
        }
    }

    @Test
    fun nativeErrorsReachTheCallerAsExceptions() {
        val secured = suite.addProof(document, options)
        // Malformed input, a selective or mandatory pointer to a missing path, and signing without
        // a secret key are all errors, not failed verifications.
        assertFailsWith<InternalException> { suite.verifyProof("not json", "", keys.publicKey) }
        assertFailsWith<InternalException> { suite.initDerivedProof(secured, proofOf(secured), listOf("/missing"), "") }
        assertFailsWith<InternalException> { suite.addProof(document, CryptoSuiteOptions(listOf("/missing"), "bbs-2023", "did:example:issuer#key-1")) }
        assertFailsWith<InternalException> { BbsCryptoSuite(null).addProof(document, options) }
    }
}
