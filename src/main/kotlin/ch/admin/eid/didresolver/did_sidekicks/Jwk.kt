/*
 * Holds a JSON Web Key with six nullable string members, and serializes it as six optional strings
 * in the order alg, kid, kty, crv, x, y.
 */
package ch.admin.eid.didresolver.did_sidekicks

import java.nio.ByteBuffer

/**
 * A JSON Web Key as a DID document's verification method gives it; each member may be absent.
 */
data class Jwk(
    var alg: String?,
    var kid: String?,
    var kty: String?,
    var crv: String?,
    var x: String?,
    var y: String?,
) {
    companion object
}

public object FfiConverterTypeJwk : FfiConverterRustBuffer<Jwk> {
    override fun read(buf: ByteBuffer): Jwk = Jwk(
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    /**
     * This list is the one order that both allocationSize and write use, matching the order of
     * read's constructor arguments.
     */
    private fun fields(value: Jwk) = listOf(value.alg, value.kid, value.kty, value.crv, value.x, value.y)

    /**
     * With only kty set to "OKP", five null tags of 1 byte each plus 1 + 4 + 3 give 13 bytes.
     */
    override fun allocationSize(value: Jwk): ULong = fields(value).fold(0UL) { size, field -> size + FfiConverterOptionalString.allocationSize(field) }

    override fun write(value: Jwk, buf: ByteBuffer) {
        fields(value).forEach { FfiConverterOptionalString.write(it, buf) }
    }
}
