package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Float and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeFloat: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Float::class) as CloudSaveSummary
    }
}
