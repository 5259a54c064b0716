/*
 * Decodes one Double from a single-value container and returns it as Any?, as the postExchangeBody
 * branches require.
 */
package hello.skip

import skip.lib.SingleValueDecodingContainer

internal object KickerAPIPostExchangeDecodeDouble: (SingleValueDecodingContainer) -> Any? {
    override operator fun invoke(decodingContainer: SingleValueDecodingContainer): Any? {
        return decodingContainer.decode(Double::class)
    }
 }
