/*
 * A callable object that decodes the container's single value as a Byte and casts it to
 * TestPushResultDTO.
 */
package hello.skip

import kicker.online.core.TestPushResultDTO
import skip.lib.SingleValueDecodingContainer

object TestPushByteDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Byte::class) as TestPushResultDTO
    }
}
