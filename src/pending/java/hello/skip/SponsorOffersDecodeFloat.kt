/*
 * A function object that passes an unkeyed container to ComposeHelpers.decodeFloatUnkeyed, typed
 * for SponsorOfferDTO, along with the primitive float class.
 */
package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorOffersDecodeFloat : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return ComposeHelpers.decodeFloatUnkeyed<SponsorOfferDTO>(kotlin.jvm.internal.f0.a, Float::class.javaPrimitiveType!!, container)
    }
}
