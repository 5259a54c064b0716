/*
 * Lets an unkeyed container be decoded by ComposeHelpers.decodeBooleanUnkeyed for
 * SponsorContractDTO, passing the primitive boolean class and returning its result unchanged.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import skip.lib.UnkeyedDecodingContainer

object SponsorsDecodeBoolean : Function1<UnkeyedDecodingContainer, Any?> {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        return ComposeHelpers.decodeBooleanUnkeyed<SponsorContractDTO>(kotlin.jvm.internal.f0.a, Boolean::class.javaPrimitiveType!!, container)
    }
}
