package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as Short and returns it.
 */
internal object CloudSaveDecodeShort: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(Short::class)
    }
}
