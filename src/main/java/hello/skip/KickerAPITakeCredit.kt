/*
 * Posts a credit request for one league and returns the reply decoded as FinancesDTO. The amount
 * and weeks are JSON-encoded as a CreditBody and sent in an authorized POST to the league's credit
 * path. The status is checked before any decoding, and the body is then read through a
 * single-value container by a decoder chosen from the target type.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import kotlin.reflect.KClass
import skip.foundation.JSONDecoder
import skip.foundation.URLSession
import skip.lib.SingleValueDecodingContainer

@Throws(Throwable::class)
suspend fun KickerAPI.takeCredit(amount: Int, weeks: Int, leagueID: String): FinancesDTO {
    val body = jsonEncoder().encode(CreditBody(amount, weeks))
    val (data, response) = URLSession.shared.data(request("/api/leagues/${leagueID}/credit", method = "POST", body = body, authorized = true))
    // The range is half-open, so codes 200 through 299 pass, while 300 or 404 throw
    // APIError.badStatus carrying that code.
    if (!(200..<300).contains(status(response))) throw APIError.badStatus(status(response))
    val decoder = JSONDecoder().decoder(data)
    val type: KClass<*> = FinancesDTO::class
    // Pick the single-value decoder matching the target type
    val decodeValue: (SingleValueDecodingContainer) -> Any = when (type) {
        Boolean::class -> CreditDecodeBoolean
        String::class -> CreditDecodeString
        Byte::class -> CreditDecodeByte
        Short::class -> CreditDecodeShort
        Int::class -> CreditDecodeInt
        Long::class -> CreditDecodeLong
        Float::class -> CreditDecodeFloat
        Double::class -> CreditDecodeDouble
        UByte::class -> CreditDecodeUByte
        UShort::class -> CreditDecodeUShort
        UInt::class -> CreditDecodeUInt
        ULong::class -> CreditDecodeULong
        else -> CreditDecodeFinancesDTO
    }
    return decodeValue(decoder.singleValueContainer()) as FinancesDTO
}
