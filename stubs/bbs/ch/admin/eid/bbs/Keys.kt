/*
 * Stand-in for the separate key library of package ch.admin.eid.bbs, which is not in this project
 * and can't be had. Its keys are native objects handed to the cryptosuite library by pointer; here
 * a key is a block of native memory holding its 32 raw bytes, and a key pair is an Ed25519 pair
 * made by the JDK (the cryptosuite stand-in signs with Ed25519). No BBS keys, no serialization.
 */
package ch.admin.eid.bbs

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.security.KeyPairGenerator

/**
 * Raw key bytes in native memory, kept alive as long as the key object.
 */
open class RawKey(bytes: ByteArray) {
    internal val memory = Memory(bytes.size.toLong()).apply { write(0, bytes, 0, bytes.size) }
}

/** The 32-byte Ed25519 seed. */
class SecretKey(seed: ByteArray) : RawKey(seed)

/** The 32-byte Ed25519 public key. */
class PublicKey(bytes: ByteArray) : RawKey(bytes)

class KeyPair(val secretKey: SecretKey, val publicKey: PublicKey) {
    companion object {
        /**
         * A fresh Ed25519 pair: the last 32 bytes of the PKCS#8 and X.509 encodings are the seed
         * and the public key.
         */
        fun generate(): KeyPair {
            val pair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()
            return KeyPair(SecretKey(pair.private.encoded.takeLast(32).toByteArray()), PublicKey(pair.public.encoded.takeLast(32).toByteArray()))
        }
    }
}

object FfiConverterTypeSecretKey {
    fun lower(value: SecretKey): Pointer = value.memory
}

object FfiConverterTypePublicKey {
    fun lower(value: PublicKey): Pointer = value.memory
}
