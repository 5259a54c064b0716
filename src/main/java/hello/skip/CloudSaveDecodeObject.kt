/*
 * Reads the next element of an unkeyed container as a CloudSaveSummary and returns it as Any.
 */
package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

internal object CloudSaveDecodeObject: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(CloudSaveSummary::class)
    }
}
