/*
 * Decodes one String from a single-value container and returns it untyped as Any? for the shared
 * decoder shape.
 */
package hello.skip

import skip.lib.SingleValueDecodingContainer

internal object KickerAPIRelegationDecodeString: (SingleValueDecodingContainer) -> Any? {
    override operator fun invoke(decodingContainer: SingleValueDecodingContainer): Any? {
        return decodingContainer.decode(String::class)
    }
 }
