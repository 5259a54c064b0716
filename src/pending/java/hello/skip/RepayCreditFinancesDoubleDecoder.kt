/*
 * A decoder function object that reads one double from a single-value container through
 * ComposeHelpers and casts the result to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object RepayCreditFinancesDoubleDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeDoubleSingle(kotlin.jvm.internal.f0.a, Double::class.java, container) as FinancesDTO
    }
}
