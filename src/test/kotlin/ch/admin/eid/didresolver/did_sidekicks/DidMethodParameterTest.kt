/*
 * Creates DidMethodParameter objects from JSON text through a native hook and checks their type
 * tests and typed getters. The helper lowers the name and value to buffers and runs the call with
 * DidSidekicksException as the error handler, so an error status becomes one of its subtypes. It
 * then lifts the returned handle into the object.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.DidSidekicksException
import com.sun.jna.Library
import com.sun.jna.Native
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlin.test.assertFalse

class DidMethodParameterTest {
    // The library only hands DidMethodParameter out; the native stand-in offers this hook to make one.
    private interface StubHook : Library {
        fun did_sidekicks_stub_method_parameter_new(name: RustBuffer.ByValue, valueJson: RustBuffer.ByValue, status: UniffiRustCallStatus): Long
    }

    /**
     * Loads the library named by findLibraryName("did_sidekicks"), binding only the hook.
     */
    private val hook = Native.load(findLibraryName("did_sidekicks"), StubHook::class.java)

    private fun parameter(valueJson: String) = FfiConverterTypeDidMethodParameter.lift(
        uniffiRustCallWithError(DidSidekicksException) {
            hook.did_sidekicks_stub_method_parameter_new(FfiConverterString.lower("method"), FfiConverterString.lower(valueJson), it)
        }
    )

    @Test
    fun gettersAnswerForTheValueHeld() {
        val list = parameter("""["a", "b"]""")
        assertEquals("method", list.getName())
        // The value is stored reserialized: the space after the comma is gone.
        assertEquals("""["a","b"]""", list.getJsonText())
        assertTrue(list.isArray() && list.isStringArray() && !list.isEmptyArray())
        assertEquals(listOf("a", "b"), list.getStringArrayValue())
        assertNull(list.getStringValue())

        val negative = parameter("-3")
        assertTrue(negative.isI64() && !negative.isU64() && !negative.isF64())
        assertEquals(-3L, negative.getI64Value())
        assertNull(negative.getU64Value())

        // The u64 maximum does not fit in an i64, so only the unsigned test holds. For -3 above,
        // it is the reverse.
        val big = parameter("18446744073709551615")
        assertTrue(big.isU64() && !big.isI64())
        assertEquals(ULong.MAX_VALUE, big.getU64Value())

        assertEquals(1.5, parameter("1.5").getF64Value())
        assertEquals(true, parameter("true").getBoolValue())
        assertEquals("x", parameter("\"x\"").getStringValue())
        assertTrue(parameter("null").isNull() && parameter("{}").isObject() && parameter("[]").isEmptyArray())
        assertFalse(parameter("[1]").isStringArray())
        // Getters for another type return null instead of failing.
        assertNull(parameter("\"x\"").getBoolValue())
    }

    @Test
    fun aValueThatIsNotJsonIsRejected() {
        assertFailsWith<DidSidekicksException.InvalidDidMethodParameter> { parameter("{") }
    }
}
