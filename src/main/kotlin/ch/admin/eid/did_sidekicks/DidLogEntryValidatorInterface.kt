/*
 * Contract for validating a string instance, implemented by DidLogEntryValidator.
 */
package ch.admin.eid.did_sidekicks

import ch.admin.eid.didresolver.did_sidekicks.*

interface DidLogEntryValidatorInterface
 {
    
    fun `validate`(`instance`: kotlin.String)
    
    companion object
}
