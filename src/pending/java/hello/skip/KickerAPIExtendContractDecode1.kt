/*
 * Function object passing the primitive Boolean class and the container to
 * SkipHelpers.decodeBooleanSingle, then casting the result to ExtendContractResultDTO.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIExtendContractDecode1 : (SingleValueDecodingContainer) -> ExtendContractResultDTO {
    override fun invoke(container: SingleValueDecodingContainer): ExtendContractResultDTO =
        SkipHelpers.decodeBooleanSingle(Boolean::class.javaPrimitiveType, container) as ExtendContractResultDTO
}
