/*
 * Function object that decodes an ExtendContractResultDTO straight from a single-value decoding
 * container and returns it without a cast.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIExtendContractDecodeExtendContractResultDTO : (SingleValueDecodingContainer) -> ExtendContractResultDTO {
    override fun invoke(container: SingleValueDecodingContainer): ExtendContractResultDTO =
        container.decode(ExtendContractResultDTO::class)
}
