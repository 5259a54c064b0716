package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Boolean and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeBoolean: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Boolean::class) as CloudSaveSummary
    }
}
