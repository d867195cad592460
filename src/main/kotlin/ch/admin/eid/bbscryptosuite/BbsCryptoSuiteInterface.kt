/*
 * Declares the four operations a BBS crypto suite offers: adding a base proof, verifying a proof,
 * and building a derived proof in two steps, init then add.
 */
package ch.admin.eid.bbscryptosuite

import ch.admin.eid.bbs.PublicKey

interface BbsCryptoSuiteInterface {

    fun `addDerivedProof`(`initProof`: BbsDerivedProofInit, `additionalChallenge`: ByteArray?): String

    fun `addProof`(`unsecuredDataDocument`: String, `proofOptions`: CryptoSuiteOptions): String

    fun `initDerivedProof`(`securedDataDocument`: String, `baseProof`: String, `selectivePointers`: List<String>, `presentationHeader`: String): BbsDerivedProofInit

    fun `verifyProof`(`securedDocument`: String, `presentationHeader`: String, `publicKey`: PublicKey): CryptoSuiteVerificationResult

    companion object
}
