/*
 * Holds no state: each invoke calls ComposeHelpers.decodeDoubleUnkeyed for SponsorContractDTO with
 * the primitive double class and the given unkeyed container.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorsDecodeDouble : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return ComposeHelpers.decodeDoubleUnkeyed<SponsorContractDTO>(kotlin.jvm.internal.f0.a, Double::class.javaPrimitiveType!!, container)
    }
}
