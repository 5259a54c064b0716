/*
 * A callable object that decodes the container's single value as a Boolean and casts it to
 * TestPushResultDTO.
 */
package hello.skip

import kicker.online.core.TestPushResultDTO
import skip.lib.SingleValueDecodingContainer

object TestPushBooleanDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Boolean::class) as TestPushResultDTO
    }
}
