/*
 * Lists three verification method types; declaration order sets each constant's ordinal.
 */
package ch.admin.eid.didresolver.did_sidekicks

enum class VerificationType {
    MULTIKEY,JSON_WEB_KEY2020,ED25519_VERIFICATION_KEY2020;

    companion object
}
