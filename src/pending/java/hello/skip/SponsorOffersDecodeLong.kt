/*
 * Wraps ComposeHelpers.decodeLongUnkeyed as a function object that decodes from an unkeyed
 * container for SponsorOfferDTO and returns the result boxed as Any?.
 */
package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorOffersDecodeLong : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return ComposeHelpers.decodeLongUnkeyed<SponsorOfferDTO>(kotlin.jvm.internal.f0.a, Long::class.javaPrimitiveType!!, container)
    }
}
