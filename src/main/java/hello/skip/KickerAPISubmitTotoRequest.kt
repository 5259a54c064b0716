package hello.skip

import kicker.online.core.TotoTicketDTO
import skip.foundation.JSONDecoder
import skip.foundation.URLSession
import skip.lib.Array

/**
 * Posts the tips and stake for one match day and returns the ticket decoded from the response.
 */
internal suspend fun KickerAPI.submitTotoRequest(matchDay: Int, tips: Array<Int>, stake: Int, leagueID: String): TotoTicketDTO {
    val body = jsonEncoder().encode(TotoBody(matchDay, tips, stake))
    var request = request("/api/leagues/" + leagueID + "/toto", "POST", body, true)
    val (data, response) = URLSession.shared.data(request)
    // Unlike the lineup call, a failing status builds its error from the response body as well as
    // the code.
    if (status(response) !in 200 until 300) throw httpError(data, status(response))
    // The whole body is read as one single value.
    val decoder = JSONDecoder().decoder(data)
    // Picks the single-value decoding that matches the result type
    return when (TotoTicketDTO::class) {
        Boolean::class -> KickerAPISubmitTotoDecode1
        String::class -> KickerAPISubmitTotoDecode2
        Byte::class -> KickerAPISubmitTotoDecode3
        Short::class -> KickerAPISubmitTotoDecode4
        Int::class -> KickerAPISubmitTotoDecode5
        Long::class -> KickerAPISubmitTotoDecode6
        Float::class -> KickerAPISubmitTotoDecode7
        Double::class -> KickerAPISubmitTotoDecode8
        UByte::class -> KickerAPISubmitTotoDecode9
        UShort::class -> KickerAPISubmitTotoDecode10
        UInt::class -> KickerAPISubmitTotoDecode11
        ULong::class -> KickerAPISubmitTotoDecode12
        else -> KickerAPISubmitTotoDecode13
    }.invoke(decoder.singleValueContainer()) as TotoTicketDTO
}
