package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as UByte and returns it.
 */
internal object CloudSaveDecodeUByte: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UByte::class)
    }
}
