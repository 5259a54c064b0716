package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element through decode_3 as String and returns it.
 */
internal object CloudSaveDecodeString: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode_3(String::class)
    }
}
