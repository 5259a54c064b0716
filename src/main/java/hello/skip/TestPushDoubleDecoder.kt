/*
 * A callable object that decodes the container's single value as a Double and casts it to
 * TestPushResultDTO.
 */
package hello.skip

import kicker.online.core.TestPushResultDTO
import skip.lib.SingleValueDecodingContainer

object TestPushDoubleDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Double::class) as TestPushResultDTO
    }
}
