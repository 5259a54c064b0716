package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Short and casts it to CloudSaveSummary.
 */
internal object CloudSaveDecodeShort: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Short::class) as CloudSaveSummary
    }
}
