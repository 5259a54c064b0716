package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Double and returns it.
 */
internal object CloudSaveDecodeDouble: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Double::class)
    }
}
