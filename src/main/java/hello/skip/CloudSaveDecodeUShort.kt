package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as UShort and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeUShort: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UShort::class) as CloudSaveSummary
    }
}
