/*
 * Declares the calls that Ed25519VerifyingKey implements by forwarding each one to a native
 * library function.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.*

@Suppress("RedundantVisibilityModifier")
public interface Ed25519VerifyingKeyInterface {

    fun `toMultibase`(): String
    
    // Returns nothing; the shown implementation reports failure by throwing DidSidekicksException.
    fun `verifyStrict`(`message`: String, `signature`: Ed25519Signature)
    
    fun `verifyStrictFromHex`(`messageHex`: String, `signature`: Ed25519Signature)
    
    fun `writePublicKeyPemFile`(`publicKeyPemFile`: String)
    
    companion object
}
