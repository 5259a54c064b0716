package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as UByte and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeUByte: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UByte::class) as CloudSaveSummary
    }
}
