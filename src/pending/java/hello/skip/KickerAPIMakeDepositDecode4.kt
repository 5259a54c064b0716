/*
 * Hands the JVM primitive short class and the container to SkipHelpers.decodeShortSingle, then
 * casts the result to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeDepositDecode4: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeShortSingle(Short::class.javaPrimitiveType!!, p1) as FinancesDTO
}
