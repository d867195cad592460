/*
 * Converts DidResolverException between its Kotlin subclasses and a buffer encoding that starts
 * with a 4-byte tag from 1 to 7. read dispatches on the tag and fills the chosen subclass with a
 * string read next; write puts only the tag, and allocationSize reports those 4 bytes. The
 * numbering in read and write must stay in step.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.*

import java.nio.ByteBuffer
import kotlin.Unit

/**
 * @suppress
 */
public object FfiConverterTypeDidResolverError : FfiConverterRustBuffer<DidResolverException> {
    override fun read(buf: ByteBuffer): DidResolverException {
        // For example, a buffer holding tag 3 followed by an encoded string yields
        // DeserializationFailed carrying that string; tags outside 1 to 7 throw RuntimeException.
        return when(buf.getInt()) {
            1 -> DidResolverException.InvalidMethodSpecificId(FfiConverterString.read(buf))
            2 -> DidResolverException.SerializationFailed(FfiConverterString.read(buf))
            3 -> DidResolverException.DeserializationFailed(FfiConverterString.read(buf))
            4 -> DidResolverException.InvalidDidParameter(FfiConverterString.read(buf))
            5 -> DidResolverException.InvalidDidDocument(FfiConverterString.read(buf))
            6 -> DidResolverException.InvalidDataIntegrityProof(FfiConverterString.read(buf))
            7 -> DidResolverException.InvalidDidLog(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: DidResolverException): ULong {
        return 4UL
    }

    /**
     * InvalidMethodSpecificId writes 1 and InvalidDidLog writes 7, mirroring the branches of read,
     * so a new subclass needs both a tag here and a matching case there.
     */
    override fun write(value: DidResolverException, buf: ByteBuffer) {
        when(value) {
            is DidResolverException.InvalidMethodSpecificId -> {
                buf.putInt(1)
                Unit
            }
            is DidResolverException.SerializationFailed -> {
                buf.putInt(2)
                Unit
            }
            is DidResolverException.DeserializationFailed -> {
                buf.putInt(3)
                Unit
            }
            is DidResolverException.InvalidDidParameter -> {
                buf.putInt(4)
                Unit
            }
            is DidResolverException.InvalidDidDocument -> {
                buf.putInt(5)
                Unit
            }
            is DidResolverException.InvalidDataIntegrityProof -> {
                buf.putInt(6)
                Unit
            }
            is DidResolverException.InvalidDidLog -> {
                buf.putInt(7)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
