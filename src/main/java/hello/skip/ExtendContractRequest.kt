/*
 * Builds a JSON body from weeks, salary and bid, POSTs it to the extend-contract path for the
 * given league and player, and throws APIError.badStatus for any status outside 200 to 299.
 * Otherwise it decodes the response data as one ExtendContractResultDTO value.
 */
package hello.skip

import kicker.online.core.ExtendContractResultDTO
import skip.foundation.JSONDecoder
import skip.foundation.URLSession

internal suspend fun KickerAPI.extendContractRequest(weeks: Int, salary: Int?, bid: Int?, leagueID: String, playerID: String): ExtendContractResultDTO {
    // salary and bid are nullable and go into ExtendContractBody unchanged, so a caller can leave
    // either one out.
    val bodyObj = ExtendContractBody(weeks = weeks, salary = salary, bid = bid)
    val jsonBody = jsonEncoder()
    val body = jsonBody.encode(bodyObj)
    val urlSession = URLSession.shared
    val request = request("/api/leagues/" + leagueID.toString() + "/players/" + playerID.toString() + "/extend-contract" as String, "POST", body, true)
    val (data, response) = urlSession.data(request)
    // Only status codes in [200, 300) count as success
    if (!((200 until 300).contains(status(response)))) {
        throw APIError.badStatus(status(response))
    }
    val json = JSONDecoder().decoder(data)
    return json.singleValueContainer().decode(ExtendContractResultDTO::class)
}
