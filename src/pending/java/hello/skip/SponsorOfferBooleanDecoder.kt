package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next Boolean from the unkeyed container and returns it as decoded.
 */
object SponsorOfferBooleanDecoder : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return SkipHelpers.decodeBooleanUnkeyed(kotlin.jvm.internal.f0.a, java.lang.Boolean.TYPE, container)
    }
}
