/*
 * Checks the Ed25519 verifying key: loading from multibase, PEM text and PEM files, strict
 * verification of hex-encoded signatures, and the DidSidekicksException subtype each bad input
 * raises. Signatures come from a fixed test vector and from key pairs made by the JDK.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.DidSidekicksException
import java.nio.file.Files
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class Ed25519VerifyingKeyTest {
    // RFC 8032, test 2: public key, message 0x72 and its signature.
    private val multibase = "z6MkiaMbhXHNA4eJVCCj8dbzKzTgYDKf6crKgHVHid1F1WCT"
    private val signatureHex = "92a009a9f0d4cab8720e820b5f642540a2b27b5416503f8fb3762223ebdb69da" +
        "085ac1e43e15996e458f3613d0f11d8c387b2eaeb4302aeeb00d291612bb0c00"

    @Test
    fun verifiesAGoodSignatureFromAMultibaseKey() {
        val key = Ed25519VerifyingKey.fromMultibase(multibase)
        key.verifyStrictFromHex("72", Ed25519Signature.fromHex(signatureHex))
        // Converting back reproduces the multibase text.
        assertEquals(multibase, key.toMultibase())
        // A message differing in one byte must fail with KeySignatureException rather than return.
        assertFailsWith<DidSidekicksException.KeySignatureException> {
            key.verifyStrictFromHex("73", Ed25519Signature.fromHex(signatureHex))
        }
    }

    @Test
    fun pemKeysVerifyAndRejectTamperedSignatures() {
        val pair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
        // The JDK's encoded public key is the DER public key info, so wrapping its base64 in PEM
        // markers gives the text fromPublicKeyPem is expected to read.
        val pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(pair.public.encoded) + "\n-----END PUBLIC KEY-----\n"
        val signature = Signature.getInstance("Ed25519").run { initSign(pair.private); update("hello".toByteArray()); sign() }
        // Each byte becomes two lowercase hex digits, for example 0x0a becomes "0a".
        val hex = signature.joinToString("") { "%02x".format(it) }
        val key = Ed25519VerifyingKey.fromPublicKeyPem(pem)
        key.verifyStrict("hello", Ed25519Signature.fromHex(hex))
        assertFailsWith<DidSidekicksException.KeySignatureException> { key.verifyStrict("hellO", Ed25519Signature.fromHex(hex)) }

        // A key written to a temporary file and read back must still verify the same signature.
        val file = Files.createTempFile("key", ".pem")
        key.writePublicKeyPemFile(file.toString())
        Ed25519VerifyingKey.readPublicKeyPemFile(file.toString()).verifyStrict("hello", Ed25519Signature.fromHex(hex))
        Files.delete(file)
    }

    @Test
    fun badKeysAndSignaturesRaiseTheLiftedException() {
        assertFailsWith<DidSidekicksException.MultibaseConversionFailed> { Ed25519VerifyingKey.fromMultibase("not-base58") }
        assertFailsWith<DidSidekicksException.KeyDeserializationFailed> { Ed25519VerifyingKey.fromPublicKeyPem("no pem") }
        assertFailsWith<DidSidekicksException.KeyDeserializationFailed> { Ed25519VerifyingKey.readPublicKeyPemFile("/nonexistent.pem") }
        assertFailsWith<DidSidekicksException.HexConversionFailed> { Ed25519Signature.fromHex("zz") }
    }
}
