/*
 * Declares the empty interface that BbsDerivedProofInit implements; it has no methods.
 */
package ch.admin.eid.bbscryptosuite

interface BbsDerivedProofInitInterface {
    companion object
}
