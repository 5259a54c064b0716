package hello.skip

import androidx.compose.ui.text.font.h
import kicker.online.core.ExtendContractResultDTO
import skip.foundation.URLSession

/**
 * Sends the extension terms for one player in one league; salary and bid may be null. A non-2xx
 * status throws APIError.badStatus.
 */
internal suspend fun KickerAPI.extendContractRequest(weeks: Int, salary: Int?, bid: Int?, leagueID: String, playerID: String): ExtendContractResultDTO {
    val bodyObj = ExtendContractBody(weeks = weeks, salary = salary, bid = bid)
    val jsonBody = SkipHelpers.newJsonEncoder(null)
    val body = jsonBody.encode(bodyObj)
    val urlSession = URLSession.shared
    val request = request("/api/leagues/" + leagueID.toString() + "/players/" + playerID.toString() + "/extend-contract" as String, "POST", body, true)
    val (data, response) = urlSession.data(request)
    // Only status codes in [200, 300) count as success
    if (!(h.i0(200, 300).F(status(response)))) {
        throw APIError.badStatus(status(response))
    }
    // The body is decoded only after the status check has passed.
    val json = SkipHelpers.decodeJsonData(data)
    return json.singleValueContainer().decode(ExtendContractResultDTO::class) as ExtendContractResultDTO
}
