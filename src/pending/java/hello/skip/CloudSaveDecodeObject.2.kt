/*
 * Decodes one CloudSaveSummary from a single-value container and returns it as Any, via a
 * stateless singleton function object usable wherever (SingleValueDecodingContainer) -> Any is
 * expected.
 */
package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.SingleValueDecodingContainer

internal object CloudSaveDecodeObject : (SingleValueDecodingContainer) -> Any {
    override fun invoke(container: SingleValueDecodingContainer): Any {
        return container.decode(CloudSaveSummary::class) as CloudSaveSummary
    }
}
