/*
 * Decodes one String from a single-value container, casts that value to CupDTO and returns it as
 * Any?.
 */
package hello.skip

import kicker.online.core.CupDTO

import skip.lib.SingleValueDecodingContainer

object CupDecodeString: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        val value = container.decode(String::class)
        return value as CupDTO
    }
}
