/*
 * Function object passing the primitive Int class and the container to
 * SkipHelpers.decodeIntegerSingle, then casting the result to ExtendContractResultDTO.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIExtendContractDecode5 : (SingleValueDecodingContainer) -> ExtendContractResultDTO {
    override fun invoke(container: SingleValueDecodingContainer): ExtendContractResultDTO =
        SkipHelpers.decodeIntegerSingle(Int::class.javaPrimitiveType, container) as ExtendContractResultDTO
}
