package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next Byte from the unkeyed container and returns it as decoded.
 */
object SponsorOfferByteDecoder : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return SkipHelpers.decodeByteUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Byte.TYPE, container)
    }
}
