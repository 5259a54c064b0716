/*
 * Decodes one UShort from a single-value container and returns it untyped as Any? for the shared
 * decoder shape.
 */
package hello.skip

import skip.lib.SingleValueDecodingContainer

internal object KickerAPIRelegationDecodeUShort: (SingleValueDecodingContainer) -> Any? {
    override operator fun invoke(decodingContainer: SingleValueDecodingContainer): Any? {
        return decodingContainer.decode(UShort::class)
    }
 }
