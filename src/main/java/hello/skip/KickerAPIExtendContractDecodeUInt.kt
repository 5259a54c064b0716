/*
 * Function object that decodes a UInt from a single-value container and returns it cast with as to
 * ExtendContractResultDTO.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIExtendContractDecodeUInt : (SingleValueDecodingContainer) -> ExtendContractResultDTO {
    override fun invoke(container: SingleValueDecodingContainer): ExtendContractResultDTO =
        container.decode(UInt::class) as ExtendContractResultDTO
}
