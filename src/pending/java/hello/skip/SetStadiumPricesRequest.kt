/*
 * Sends a league's standing and seating prices as an authenticated JSON PATCH, checks the response
 * status, then decodes the body through a single-value decoder chosen by the expected response
 * type.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import kotlin.reflect.KClass
import skip.foundation.URLSession
import skip.lib.Decodable
import skip.lib.SingleValueDecodingContainer

suspend fun KickerAPI.setStadiumPricesRequest(standingPrice: Int?, seatingPrice: Int?, leagueID: String): Decodable {
    // Both nullable prices are wrapped in StadiumPricesBody before JSON encoding.
    val jsonBody = SkipHelpers.newJsonEncoder().encode(StadiumPricesBody(standingPrice, seatingPrice))
    val (data, response) = URLSession.shared.data(request("/api/leagues/$leagueID/stadium/prices", method = "PATCH", jsonBody = jsonBody, auth = true))
    // Throws APIError.badStatus with the response's status when the check on that status fails, so
    // no body is decoded.
    if (!androidx.compose.ui.text.font.h.i0(200, 300).F(status(response))) throw APIError.badStatus(status(response))
    val decoder = SkipHelpers.newJsonDecoder(data)
    // Picks the single-value decoder matching the expected response type
    val type: KClass<*> = StadiumStatusDTO::class
    // The type is fixed to StadiumStatusDTO::class, which matches no listed primitive class, so
    // the else branch picks StadiumStatusGenericDecoder.
    val decode: (SingleValueDecodingContainer) -> Any = when (type) {
        Boolean::class -> StadiumStatusBooleanDecoder
        String::class -> StadiumStatusStringDecoder
        Byte::class -> StadiumStatusByteDecoder
        Short::class -> StadiumStatusShortDecoder
        Int::class -> StadiumStatusIntDecoder
        Long::class -> StadiumStatusLongDecoder
        Float::class -> StadiumStatusFloatDecoder
        Double::class -> StadiumStatusDoubleDecoder
        UByte::class -> StadiumStatusUByteDecoder
        UShort::class -> StadiumStatusUShortDecoder
        UInt::class -> StadiumStatusUIntDecoder
        ULong::class -> StadiumStatusULongDecoder
        else -> StadiumStatusGenericDecoder
    }
    return decode(decoder.singleValueContainer()) as Decodable
}
