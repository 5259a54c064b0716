package hello.skip

import skip.lib.SingleValueDecodingContainer

internal object KickerAPIRelegationDecode12: (SingleValueDecodingContainer) -> Any? {
    override operator fun invoke(decodingContainer: SingleValueDecodingContainer): Any? {
        // Reads one JSON value as ULong and returns it as ULong.
        return decodingContainer.decode(ULong::class).toULong()
    }
 }
