package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Double and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeDouble: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Double::class) as CloudSaveSummary
    }
}
