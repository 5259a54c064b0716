/*
 * Sends each call to ComposeHelpers.decodeDoubleUnkeyed for SponsorOfferDTO. The primitive double
 * class lookup is never null, so its non-null assertion never throws.
 */
package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorOffersDecodeDouble : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return ComposeHelpers.decodeDoubleUnkeyed<SponsorOfferDTO>(kotlin.jvm.internal.f0.a, Double::class.javaPrimitiveType!!, container)
    }
}
