package hello.skip

import skip.lib.UnkeyedDecodingContainer

/**
 * Reads the next element as UInt and returns it.
 */
internal object CloudSaveDecodeUInt: Function1<UnkeyedDecodingContainer, Any> {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return container.decode(UInt::class)
    }
}
