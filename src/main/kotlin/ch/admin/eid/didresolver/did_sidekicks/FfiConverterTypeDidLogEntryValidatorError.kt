/*
 * Maps DidLogEntryValidatorException to and from a buffer whose first field is a 4-byte tag: 1 is
 * ValidationException and 2 is DeserializationException, and read and write must agree on these
 * numbers.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.*

import java.nio.ByteBuffer
import kotlin.Unit

/**
 * @suppress
 */
public object FfiConverterTypeDidLogEntryValidatorError : FfiConverterRustBuffer<DidLogEntryValidatorException> {
    override fun read(buf: ByteBuffer): DidLogEntryValidatorException {
        // The tag is consumed before the message string, so each branch's FfiConverterString.read
        // starts right after it; a tag such as 0 or 3 reaches the else branch and throws.
        return when(buf.getInt()) {
            1 -> DidLogEntryValidatorException.ValidationException(FfiConverterString.read(buf))
            2 -> DidLogEntryValidatorException.DeserializationException(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: DidLogEntryValidatorException): ULong {
        return 4UL
    }

    override fun write(value: DidLogEntryValidatorException, buf: ByteBuffer) {
        when(value) {
            is DidLogEntryValidatorException.ValidationException -> {
                buf.putInt(1)
                Unit
            }
            is DidLogEntryValidatorException.DeserializationException -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
