/*
 * Reads one Int from a single-value container and returns it cast to CupDTO.
 */
package hello.skip

import kicker.online.core.CupDTO

import skip.lib.SingleValueDecodingContainer

object CupDecodeInt: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return container.decode(Int::class) as CupDTO
    }
}
