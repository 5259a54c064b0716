package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as UShort and returns it.
 */
internal object CloudSaveDecodeUShort: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UShort::class)
    }
}
