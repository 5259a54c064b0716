package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as ULong and returns it.
 */
internal object CloudSaveDecodeULong: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(ULong::class)
    }
}
