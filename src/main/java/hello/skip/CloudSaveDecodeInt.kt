package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Int and returns it.
 */
internal object CloudSaveDecodeInt: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Int::class)
    }
}
