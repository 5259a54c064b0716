package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Byte and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeByte: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Byte::class) as CloudSaveSummary
    }
}
