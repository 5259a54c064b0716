package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Float and returns it.
 */
internal object CloudSaveDecodeFloat: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Float::class)
    }
}
