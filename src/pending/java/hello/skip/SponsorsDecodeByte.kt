/*
 * A singleton adapter that forwards an unkeyed container to ComposeHelpers.decodeByteUnkeyed for
 * SponsorContractDTO with the primitive byte class, returning Any?.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorsDecodeByte : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return ComposeHelpers.decodeByteUnkeyed<SponsorContractDTO>(kotlin.jvm.internal.f0.a, Byte::class.javaPrimitiveType!!, container)
    }
}
