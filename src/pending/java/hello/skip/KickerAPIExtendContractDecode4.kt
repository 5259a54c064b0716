/*
 * Function object passing the primitive Short class and the container to
 * SkipHelpers.decodeShortSingle, then casting the result to ExtendContractResultDTO.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIExtendContractDecode4 : (SingleValueDecodingContainer) -> ExtendContractResultDTO {
    override fun invoke(container: SingleValueDecodingContainer): ExtendContractResultDTO =
        SkipHelpers.decodeShortSingle(Short::class.javaPrimitiveType, container) as ExtendContractResultDTO
}
