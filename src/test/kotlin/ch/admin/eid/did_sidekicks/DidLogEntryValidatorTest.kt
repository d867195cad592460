/*
 * Builds a validator from an inline JSON schema and checks which entries it accepts and rejects.
 */
package ch.admin.eid.did_sidekicks

import ch.admin.eid.didresolver.did_sidekicks.DidLogEntryJsonSchema
import kotlin.test.Test
import kotlin.test.assertFailsWith

class DidLogEntryValidatorTest {
    private val schema = object : DidLogEntryJsonSchema() {
        override fun getJsonSchema() =
            """{"type":"object","required":["versionId","state"],"properties":{"versionId":{"type":"string"},"state":{"type":"object"}}}"""
    }

    @Test
    fun validatesEntriesAgainstTheSchema() {
        val validator = DidLogEntryValidator.from(schema)
        validator.validate("""{"versionId":"1-abc","state":{"id":"did:example:1"}}""")
        // A wrong type and a missing required member raise ValidationException. Text that is not
        // JSON fails earlier, as DeserializationException.
        assertFailsWith<DidLogEntryValidatorException.ValidationException> { validator.validate("""{"versionId":1,"state":{}}""") }
        assertFailsWith<DidLogEntryValidatorException.ValidationException> { validator.validate("""{"state":{}}""") }
        assertFailsWith<DidLogEntryValidatorException.DeserializationException> { validator.validate("not json") }
    }
}
