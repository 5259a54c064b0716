/*
 * Function object that decodes a UByte from a single-value container and returns it cast with as
 * to ExtendContractResultDTO.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIExtendContractDecodeUByte : (SingleValueDecodingContainer) -> ExtendContractResultDTO {
    override fun invoke(container: SingleValueDecodingContainer): ExtendContractResultDTO =
        container.decode(UByte::class) as ExtendContractResultDTO
}
