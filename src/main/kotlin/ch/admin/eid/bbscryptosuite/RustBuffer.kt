package ch.admin.eid.bbscryptosuite

import com.sun.jna.IntegerType
import com.sun.jna.Callback
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A byte buffer owned by the native cryptosuite library, with Int capacity and length: allocated
 * and freed only through its functions. Values in it are big-endian.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    fun asByteBuffer(): ByteBuffer? =
        data?.getByteBuffer(0, len.toLong())?.order(ByteOrder.BIG_ENDIAN)

    companion object {
        internal fun alloc(size: Int): ByValue = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_bbscryptosuite_rustbuffer_alloc(size, status)
        }.also {
            if (it.data == null) throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
        }

        internal fun free(buf: ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_bbscryptosuite_rustbuffer_free(buf, status)
        }
    }
}

/**
 * Bytes owned by Kotlin, lent to the native side for the length of one call.
 */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

/**
 * The native size_t.
 */
class USize(value: Long = 0) : IntegerType(Native.SIZE_T_SIZE, value, true) {
    override fun toByte() = toInt().toByte()

    override fun toShort() = toInt().toShort()
}

/**
 * Called by the native side when a future can make progress.
 */
internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: USize, pollResult: Byte)
}
