/*
 * Decodes one UShort from a single-value container, casts that value to CupDTO and returns it as
 * Any?.
 */
package hello.skip

import kicker.online.core.CupDTO

import skip.lib.SingleValueDecodingContainer

object CupDecodeUShort: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        val value = container.decode(UShort::class)
        return value as CupDTO
    }
}
