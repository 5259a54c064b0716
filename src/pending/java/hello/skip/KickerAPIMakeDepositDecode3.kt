/*
 * Hands the JVM primitive byte class and the container to SkipHelpers.decodeByteSingle, then casts
 * the result to FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.lib.SingleValueDecodingContainer

object KickerAPIMakeDepositDecode3: (SingleValueDecodingContainer) -> Any? {
    override fun invoke(p1: SingleValueDecodingContainer): Any? = SkipHelpers.decodeByteSingle(Byte::class.javaPrimitiveType!!, p1) as FinancesDTO
}
