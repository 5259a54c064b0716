/*
 * Reads one Boolean from a single-value container, casts it to CupDTO and returns it as Any?.
 */
package hello.skip

import kicker.online.core.CupDTO

import skip.lib.SingleValueDecodingContainer

object CupDecodeBoolean: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Boolean::class) as CupDTO
    }
}
