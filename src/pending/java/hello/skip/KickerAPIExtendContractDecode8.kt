/*
 * Function object passing the primitive Double class and the container to
 * SkipHelpers.decodeDoubleSingle, then casting the result to ExtendContractResultDTO.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIExtendContractDecode8 : (SingleValueDecodingContainer) -> ExtendContractResultDTO {
    override fun invoke(container: SingleValueDecodingContainer): ExtendContractResultDTO =
        SkipHelpers.decodeDoubleSingle(Double::class.javaPrimitiveType, container) as ExtendContractResultDTO
}
