/*
 * Builds the buffer layout of nullable values and lists from an inner converter, and names the
 * concrete converters used elsewhere. read, allocationSize and write hand element work to inner,
 * so layouts nest: an optional list of strings is a tag byte, then a count, then each
 * length-prefixed string.
 */
package ch.admin.eid.didresolver.did_sidekicks

import java.nio.ByteBuffer

/**
 * An optional value is a tag byte, 0 for null or 1 followed by the value.
 */
public open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * Any nonzero tag reads a value.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)

    /**
     * For "ab" this is 1 + (4 + 2) = 7 bytes.
     */
    override fun allocationSize(value: T?): ULong = if (value == null) 1UL else 1UL + inner.allocationSize(value)

    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}

/**
 * A sequence is an Int count followed by its items.
 */
public open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    /**
     * Calls inner.read once per counted item, in order. A count of 0 gives an empty list, and a
     * negative count throws.
     */
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { inner.read(buf) }

    /**
     * For ["a", "bc"] this is 4 + 5 + 6 = 15 bytes.
     */
    override fun allocationSize(value: List<T>): ULong = value.fold(4UL) { size, item -> size + inner.allocationSize(item) }

    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

public object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)

public object FfiConverterSequenceTypeVerificationMethod : FfiConverterSequence<VerificationMethod>(FfiConverterTypeVerificationMethod)

public object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

public object FfiConverterOptionalBoolean : FfiConverterOptional<Boolean>(FfiConverterBoolean)

public object FfiConverterOptionalDouble : FfiConverterOptional<Double>(FfiConverterDouble)

public object FfiConverterOptionalLong : FfiConverterOptional<Long>(FfiConverterLong)

public object FfiConverterOptionalULong : FfiConverterOptional<ULong>(FfiConverterULong)

public object FfiConverterOptionalSequenceString : FfiConverterOptional<List<String>>(FfiConverterSequenceString)

public object FfiConverterOptionalTypeJwk : FfiConverterOptional<Jwk>(FfiConverterTypeJwk)
