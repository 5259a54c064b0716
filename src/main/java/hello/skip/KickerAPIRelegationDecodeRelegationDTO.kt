/*
 * Decodes a whole RelegationDTO from a single-value container and returns it as Any?, fitting the
 * shared decoder function type.
 */
package hello.skip

import kicker.online.core.RelegationDTO
import skip.lib.SingleValueDecodingContainer

internal object KickerAPIRelegationDecodeRelegationDTO: (SingleValueDecodingContainer) -> Any? {
    override operator fun invoke(decodingContainer: SingleValueDecodingContainer): Any? {
        return decodingContainer.decode(RelegationDTO::class)
    }
 }
