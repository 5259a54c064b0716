/*
 * Sends a player to a camp by POSTing the JSON-encoded camp index with auth, then decodes the
 * response body into a SendToCampResultDTO.
 */
package hello.skip

import kicker.online.core.SendToCampResultDTO
import skip.foundation.URLSession

suspend fun KickerAPI.sendToCampCall(campIndex: Int, leagueID: String, playerID: String): SendToCampResultDTO {
    val requestData = skip.foundation.JSONEncoder().encode(SendToCampBody(campIndex = campIndex))
    val tuple = URLSession.shared.data(request("/api/leagues/$leagueID/players/$playerID/send-to-camp", method = "POST", body = requestData, auth = true))
    val data = tuple.component1()
    val response = tuple.component2()
    // Statuses outside 200–299, such as 404, throw here, so the body is never decoded.
    if (status(response) !in 200 until 300) {
        throw APIError.badStatus(status(response))
    }
    return skip.foundation.JSONDecoder().decoder(data).singleValueContainer().decode(SendToCampResultDTO::class)
}
