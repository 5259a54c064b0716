/*
 * A decoder function object that reads one float from a single-value container through
 * ComposeHelpers and casts the result to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object RepayCreditFinancesFloatDecoder : (SingleValueDecodingContainer) -> Any? {
    override fun invoke(container: SingleValueDecodingContainer): Any? {
        return ComposeHelpers.decodeFloatSingle(kotlin.jvm.internal.f0.a, Float::class.java, container) as FinancesDTO
    }
}
