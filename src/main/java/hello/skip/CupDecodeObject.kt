/*
 * Decodes a CupDTO directly from a single-value container, casts it to CupDTO again and returns it
 * as Any?.
 */
package hello.skip

import kicker.online.core.CupDTO

import skip.lib.SingleValueDecodingContainer

object CupDecodeObject: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        val value = container.decode(CupDTO::class)
        return value as CupDTO
    }
}
