/*
 * A callable object that decodes the container's single value as an Int and casts it to
 * TestPushResultDTO.
 */
package hello.skip

import kicker.online.core.TestPushResultDTO
import skip.lib.SingleValueDecodingContainer

object TestPushIntDecoder : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(Int::class) as TestPushResultDTO
    }
}
