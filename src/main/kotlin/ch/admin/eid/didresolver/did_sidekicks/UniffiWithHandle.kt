/*
 * Declares a singleton object that has no members or state.
 */
package ch.admin.eid.didresolver.did_sidekicks

object UniffiWithHandle
