/*
 * Reads one Byte from a single-value container, casts it to CupDTO and returns it as Any?.
 */
package hello.skip

import kicker.online.core.CupDTO

import skip.lib.SingleValueDecodingContainer

object CupDecodeByte: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Byte::class) as CupDTO
    }
}
