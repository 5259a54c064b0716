package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as ULong and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeULong: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(ULong::class) as CloudSaveSummary
    }
}
