/*
 * Invoking this object decodes through ComposeHelpers.decodeIntUnkeyed for SponsorContractDTO and
 * supplies the primitive int class, which is never null here.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorsDecodeInt : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return ComposeHelpers.decodeIntUnkeyed<SponsorContractDTO>(kotlin.jvm.internal.f0.a, Int::class.javaPrimitiveType!!, container)
    }
}
