/*
 * Function object passing the primitive Long class and the container to
 * SkipHelpers.decodeLongSingle, then casting the result to ExtendContractResultDTO.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIExtendContractDecode6 : (SingleValueDecodingContainer) -> ExtendContractResultDTO {
    override fun invoke(container: SingleValueDecodingContainer): ExtendContractResultDTO =
        SkipHelpers.decodeLongSingle(Long::class.javaPrimitiveType, container) as ExtendContractResultDTO
}
