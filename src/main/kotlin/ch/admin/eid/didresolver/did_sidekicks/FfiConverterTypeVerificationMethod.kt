/*
 * Serializes a verification method as id, controller, type number, optional multibase key and
 * optional JWK. read and write must keep this order.
 */
package ch.admin.eid.didresolver.did_sidekicks

import java.nio.ByteBuffer

/**
 * Fields in declaration order; the type is an Int numbered from 1 in VerificationType's order.
 */
public object FfiConverterTypeVerificationMethod : FfiConverterRustBuffer<VerificationMethod> {
    /**
     * A type number of 1 gives the first entry. A number of 0, or one above the entry count,
     * throws IndexOutOfBoundsException.
     */
    override fun read(buf: ByteBuffer): VerificationMethod = VerificationMethod(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        VerificationType.entries[buf.getInt() - 1],
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalTypeJwk.read(buf),
    )

    /**
     * The 4 is the type Int. With id "a", controller "b" and both optionals null, the size is 5 +
     * 5 + 4 + 1 + 1 = 16 bytes.
     */
    override fun allocationSize(value: VerificationMethod): ULong =
        FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.controller) + 4UL +
            FfiConverterOptionalString.allocationSize(value.publicKeyMultibase) +
            FfiConverterOptionalTypeJwk.allocationSize(value.publicKeyJwk)

    override fun write(value: VerificationMethod, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.controller, buf)
        buf.putInt(value.verificationType.ordinal + 1)
        FfiConverterOptionalString.write(value.publicKeyMultibase, buf)
        FfiConverterOptionalTypeJwk.write(value.publicKeyJwk, buf)
    }
}
