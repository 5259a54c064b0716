package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Long and returns it.
 */
internal object CloudSaveDecodeLong: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Long::class)
    }
}
