/*
 * Wraps a single decode call in an object typed as a (SingleValueDecodingContainer) -> Any?
 * function, so it can be passed wherever such a function is expected.
 */
package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeBuyOfferDecodeMakeOfferResultDTO: (SingleValueDecodingContainer) -> Any? {
    /**
     * Decodes the whole single value as MakeOfferResultDTO.
     */
    override fun invoke(container: SingleValueDecodingContainer): Any? = container.decode(MakeOfferResultDTO::class)
}
