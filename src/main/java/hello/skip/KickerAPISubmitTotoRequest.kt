/*
 * Posts a toto tip sheet as authenticated JSON to the league's toto endpoint and decodes the reply
 * into a TotoTicketDTO. It checks the status first, then builds a decoder over the response bytes.
 * A when on the result type then picks one of the single-value decoding objects and runs it.
 */
package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.foundation.JSONDecoder
import skip.foundation.URLSession
import skip.lib.Array

internal suspend fun KickerAPI.submitTotoRequest(matchDay: Int, tips: Array<Int>, stake: Int, leagueID: String): TotoTicketDTO {
    // The body is encoded with jsonEncoder() from KickerAPI, not a fresh JSONEncoder as in
    // submitLineupRequest.
    val body = jsonEncoder().encode(TotoBody(matchDay, tips, stake))
    var request = request("/api/leagues/" + leagueID + "/toto", "POST", body, true)
    val (data, response) = URLSession.shared.data(request)
    // A status outside 200 to 299 throws httpError, built from the body and status, before any
    // decoding is tried.
    if (status(response) !in 200 until 300) throw httpError(data, status(response))
    val decoder = JSONDecoder().decoder(data)
    // Picks the single-value decoding that matches the result type
    return when (TotoTicketDTO::class) {
        // Whichever object is chosen, it is invoked on the decoder's single-value container, and
        // its result is cast to TotoTicketDTO again.
        Boolean::class -> KickerAPISubmitTotoDecodeBoolean
        String::class -> KickerAPISubmitTotoDecodeString
        Byte::class -> KickerAPISubmitTotoDecodeByte
        Short::class -> KickerAPISubmitTotoDecodeShort
        Int::class -> KickerAPISubmitTotoDecodeInt
        Long::class -> KickerAPISubmitTotoDecodeLong
        Float::class -> KickerAPISubmitTotoDecodeFloat
        Double::class -> KickerAPISubmitTotoDecodeDouble
        UByte::class -> KickerAPISubmitTotoDecodeUByte
        UShort::class -> KickerAPISubmitTotoDecodeUShort
        UInt::class -> KickerAPISubmitTotoDecodeUInt
        ULong::class -> KickerAPISubmitTotoDecodeULong
        else -> KickerAPISubmitTotoDecodeTotoTicketDTO
    }.invoke(decoder.singleValueContainer()) as TotoTicketDTO
}
