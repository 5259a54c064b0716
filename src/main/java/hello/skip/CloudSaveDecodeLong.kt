package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Long and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeLong: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Long::class) as CloudSaveSummary
    }
}
