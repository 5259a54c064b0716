package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Boolean and returns it.
 */
internal object CloudSaveDecodeBoolean: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Boolean::class)
    }
}
