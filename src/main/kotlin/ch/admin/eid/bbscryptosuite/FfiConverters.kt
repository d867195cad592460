package ch.admin.eid.bbscryptosuite

import ch.admin.eid.bbs.FfiConverterTypeSecretKey
import ch.admin.eid.bbs.SecretKey
import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * A string on its own is the buffer's raw UTF-8 bytes; inside another value it is an Int length
 * followed by the bytes.
 */
object FfiConverterString {
    fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len)
            value.asByteBuffer()?.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        return lowerInto(bytes.size) { it.put(bytes) }
    }

    fun read(buf: ByteBuffer): String {
        val byteArr = ByteArray(buf.getInt())
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/**
 * Allocates a native buffer of size bytes and lets write fill it.
 */
internal inline fun lowerInto(size: Int, write: (ByteBuffer) -> Unit): RustBuffer.ByValue {
    val rbuf = RustBuffer.alloc(size)
    try {
        write(rbuf.asByteBuffer()!!)
        rbuf.len = size
        return rbuf
    } catch (e: Throwable) {
        RustBuffer.free(rbuf)
        throw e
    }
}

/**
 * An Int count followed by each string.
 */
object FfiConverterSequenceString {
    fun lower(value: List<String>): RustBuffer.ByValue =
        lowerInto(value.sumOf { 4 + it.toByteArray(Charsets.UTF_8).size } + 4) { buf ->
            buf.putInt(value.size)
            value.forEach { FfiConverterString.write(it, buf) }
        }
}

/**
 * A tag byte, 0 for null or 1 followed by an Int length and the bytes.
 */
object FfiConverterOptionalByteArray {
    fun lower(value: ByteArray?): RustBuffer.ByValue =
        if (value == null) lowerInto(1) { it.put(0) }
        else lowerInto(5 + value.size) { it.put(1); it.putInt(value.size); it.put(value) }
}

/**
 * A tag byte, 0 for null or 1 followed by the key's native pointer as a Long.
 */
object FfiConverterOptionalTypeSecretKey {
    fun lower(value: SecretKey?): RustBuffer.ByValue =
        if (value == null) lowerInto(1) { it.put(0) }
        else lowerInto(9) { it.put(1); it.putLong(Pointer.nativeValue(FfiConverterTypeSecretKey.lower(value))) }
}

object FfiConverterTypeBBSDerivedProofInit {
    fun lift(value: Pointer): BbsDerivedProofInit = BbsDerivedProofInit(value)

    fun lower(value: BbsDerivedProofInit): Pointer = value.uniffiClonePointer()
}

object FfiConverterTypeCryptoSuiteOptions {
    fun lower(value: CryptoSuiteOptions): Pointer = value.uniffiClonePointer()
}

/**
 * verified as a byte, then verifiedDocument as an optional string.
 */
object FfiConverterTypeCryptoSuiteVerificationResult {
    fun lift(value: RustBuffer.ByValue): CryptoSuiteVerificationResult {
        try {
            val buf = value.asByteBuffer()!!
            val verified = buf.get().toInt() != 0
            return CryptoSuiteVerificationResult(verified, if (buf.get().toInt() == 0) null else FfiConverterString.read(buf))
        } finally {
            RustBuffer.free(value)
        }
    }
}
