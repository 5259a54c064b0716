/*
 * Function object passing the primitive Float class and the container to
 * SkipHelpers.decodeFloatSingle, then casting the result to ExtendContractResultDTO.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIExtendContractDecode7 : (SingleValueDecodingContainer) -> ExtendContractResultDTO {
    override fun invoke(container: SingleValueDecodingContainer): ExtendContractResultDTO =
        SkipHelpers.decodeFloatSingle(Float::class.javaPrimitiveType, container) as ExtendContractResultDTO
}
