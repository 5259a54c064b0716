/*
 * Sends an exchange order for one league as an authenticated POST and returns the
 * OnlineExchangeDTO decoded from the reply. The body is encoded first and the request is awaited.
 * The status is then checked, and only a 2xx reply reaches decoding. Any other status throws the
 * error that httpError builds from the reply data and status code.
 */
package hello.skip

import kicker.tribute.ui.OnlineExchangeDTO
import kicker.tribute.ui.OnlineExchangeOrderBody
import skip.foundation.JSONDecoder
import skip.foundation.URLSession

@JvmName("postExchange")
@Throws(Exception::class)
internal suspend fun KickerAPI.postExchangeBody(body: OnlineExchangeOrderBody, leagueID: String): OnlineExchangeDTO {
    val json = jsonEncoder().encode(body)
    val response = URLSession.shared.data(request("/api/leagues/${leagueID}/exchange", method = "POST", body = json, requiresAuth = true))
    val data = response.component1()
    val http = response.component2()
    // The half-open range admits 200 through 299, so 204 passes, while 199 or 300 throws before
    // any decoding is tried.
    if ((200..<300).contains(status(http)).not()) {
        throw httpError(data, status(http))
    }
    return (run {
        // The decoder is built from the raw reply bytes, and its single-value container is what
        // the selected decode object consumes.
        val decoder = JSONDecoder().decoder(data)
        // A target class that matches none of the listed primitives falls to
        // KickerAPIPostExchangeDecodeOnlineExchangeDTO, which decodes the full object.
        return@run (when (OnlineExchangeDTO::class) {
        Boolean::class -> KickerAPIPostExchangeDecodeBoolean
        String::class -> KickerAPIPostExchangeDecodeString
        Byte::class -> KickerAPIPostExchangeDecodeByte
        Short::class -> KickerAPIPostExchangeDecodeShort
        Int::class -> KickerAPIPostExchangeDecodeInt
        Long::class -> KickerAPIPostExchangeDecodeLong
        Float::class -> KickerAPIPostExchangeDecodeFloat
        Double::class -> KickerAPIPostExchangeDecodeDouble
        UByte::class -> KickerAPIPostExchangeDecodeUByte
        UShort::class -> KickerAPIPostExchangeDecodeUShort
        UInt::class -> KickerAPIPostExchangeDecodeUInt
        ULong::class -> KickerAPIPostExchangeDecodeULong
        else -> KickerAPIPostExchangeDecodeOnlineExchangeDTO
        })(decoder.singleValueContainer()) as OnlineExchangeDTO
    })
}
