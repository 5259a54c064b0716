package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as UInt and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeUInt: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UInt::class) as CloudSaveSummary
    }
}
