/*
 * Function object passing the primitive Byte class and the container to
 * SkipHelpers.decodeByteSingle, then casting the result to ExtendContractResultDTO.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIExtendContractDecode3 : (SingleValueDecodingContainer) -> ExtendContractResultDTO {
    override fun invoke(container: SingleValueDecodingContainer): ExtendContractResultDTO =
        SkipHelpers.decodeByteSingle(Byte::class.javaPrimitiveType, container) as ExtendContractResultDTO
}
