/*
 * Decodes one ULong from a single-value container and returns it boxed as Any, via a stateless
 * singleton function object.
 */
package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.SingleValueDecodingContainer

internal object CloudSaveDecodeULong : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(ULong::class)
    }
}
