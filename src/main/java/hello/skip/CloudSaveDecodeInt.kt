package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Int and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeInt: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Int::class) as CloudSaveSummary
    }
}
