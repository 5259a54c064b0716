/*
 * A callable object that decodes the container's single value directly as a TestPushResultDTO,
 * typed as Any.
 */
package hello.skip

import kicker.online.core.TestPushResultDTO
import skip.lib.SingleValueDecodingContainer

object TestPushDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(TestPushResultDTO::class)
    }
}
