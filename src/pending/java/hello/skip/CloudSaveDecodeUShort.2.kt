/*
 * Decodes one UShort from a single-value container and returns it boxed as Any, via a stateless
 * singleton function object.
 */
package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.SingleValueDecodingContainer

internal object CloudSaveDecodeUShort : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(UShort::class)
    }
}
