/*
 * Converts DidSidekicksException to and from its buffer form, where a 4-byte tag from 1 to 16
 * names the subclass. read takes the tag, then a string that becomes the exception's argument;
 * write puts only the tag, and allocationSize counts just those 4 bytes. Both sides must use the
 * same numbering, since a tag changed on one side decodes as a different subclass on the other.
 */
package ch.admin.eid.didresolver.did_sidekicks

import ch.admin.eid.did_sidekicks.*

import java.nio.ByteBuffer
import kotlin.Unit

/**
 * @suppress
 */
public object FfiConverterTypeDidSidekicksError : FfiConverterRustBuffer<DidSidekicksException> {
    override fun read(buf: ByteBuffer): DidSidekicksException {
        // The int read here moves the buffer position by 4, leaving it at the string that each
        // branch decodes. For example, tag 8 builds KeyNotFound and tag 12 builds
        // MultibaseConversionFailed, each with the following string.
        return when(buf.getInt()) {
            1 -> DidSidekicksException.SerializationFailed(FfiConverterString.read(buf))
            2 -> DidSidekicksException.DeserializationFailed(FfiConverterString.read(buf))
            3 -> DidSidekicksException.HexConversionFailed(FfiConverterString.read(buf))
            4 -> DidSidekicksException.InvalidDidDocument(FfiConverterString.read(buf))
            5 -> DidSidekicksException.InvalidDataIntegrityProof(FfiConverterString.read(buf))
            6 -> DidSidekicksException.InvalidDidMethodParameter(FfiConverterString.read(buf))
            7 -> DidSidekicksException.JscHashingFailed(FfiConverterString.read(buf))
            8 -> DidSidekicksException.KeyNotFound(FfiConverterString.read(buf))
            9 -> DidSidekicksException.KeySerializationFailed(FfiConverterString.read(buf))
            // Tag 10 builds KeySignatureException, which is constructed from the following string
            // like the other subclasses.
            10 -> DidSidekicksException.KeySignatureException(FfiConverterString.read(buf))
            11 -> DidSidekicksException.KeyDeserializationFailed(FfiConverterString.read(buf))
            12 -> DidSidekicksException.MultibaseConversionFailed(FfiConverterString.read(buf))
            13 -> DidSidekicksException.NonExistingKeyReferenced(FfiConverterString.read(buf))
            14 -> DidSidekicksException.VcDataIntegrityProofGenerationException(FfiConverterString.read(buf))
            15 -> DidSidekicksException.VcDataIntegrityProofVerificationException(FfiConverterString.read(buf))
            // Tag 16 is the highest; 0, negative values or 17 and above fall to the else branch
            // and throw RuntimeException without reading a string.
            16 -> DidSidekicksException.VcDataIntegrityProofTransformationException(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The same 4 bytes for every subclass, since write never appends the message string.
     */
    override fun allocationSize(value: DidSidekicksException): ULong {
        return 4UL
    }

    override fun write(value: DidSidekicksException, buf: ByteBuffer) {
        // Each subclass writes the number that read maps back to it, so the tag table here is the
        // inverse of the one in read.
        when(value) {
            is DidSidekicksException.SerializationFailed -> {
                buf.putInt(1)
                Unit
            }
            is DidSidekicksException.DeserializationFailed -> {
                buf.putInt(2)
                Unit
            }
            is DidSidekicksException.HexConversionFailed -> {
                buf.putInt(3)
                Unit
            }
            is DidSidekicksException.InvalidDidDocument -> {
                buf.putInt(4)
                Unit
            }
            is DidSidekicksException.InvalidDataIntegrityProof -> {
                buf.putInt(5)
                Unit
            }
            is DidSidekicksException.InvalidDidMethodParameter -> {
                buf.putInt(6)
                Unit
            }
            is DidSidekicksException.JscHashingFailed -> {
                buf.putInt(7)
                Unit
            }
            is DidSidekicksException.KeyNotFound -> {
                buf.putInt(8)
                Unit
            }
            is DidSidekicksException.KeySerializationFailed -> {
                buf.putInt(9)
                Unit
            }
            is DidSidekicksException.KeySignatureException -> {
                buf.putInt(10)
                Unit
            }
            is DidSidekicksException.KeyDeserializationFailed -> {
                buf.putInt(11)
                Unit
            }
            is DidSidekicksException.MultibaseConversionFailed -> {
                buf.putInt(12)
                Unit
            }
            is DidSidekicksException.NonExistingKeyReferenced -> {
                buf.putInt(13)
                Unit
            }
            is DidSidekicksException.VcDataIntegrityProofGenerationException -> {
                buf.putInt(14)
                Unit
            }
            is DidSidekicksException.VcDataIntegrityProofVerificationException -> {
                buf.putInt(15)
                Unit
            }
            is DidSidekicksException.VcDataIntegrityProofTransformationException -> {
                // A new subclass would need a tag beyond 16 here and a matching branch in read.
                buf.putInt(16)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
