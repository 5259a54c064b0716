package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Byte and returns it.
 */
internal object CloudSaveDecodeByte: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Byte::class)
    }
}
