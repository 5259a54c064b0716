/*
 * Posts a deposit of amount for weeks to a league and returns the finances the server sends back.
 * The body is JSON-encoded with the API's encoder and sent through the shared URLSession. A status
 * outside 200 through 299 raises APIError.badStatus before anything is decoded.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.foundation.JSONDecoder
import skip.foundation.URLSession

internal suspend fun makeDepositRequest(amount: Int, weeks: Int, api: KickerAPI, leagueID: String): FinancesDTO {
    val body = api.jsonEncoder().encode(CreditBody(amount = amount, weeks = weeks))
    val shared = URLSession.shared
    val request = api.request("/api/leagues/${leagueID}/deposit", "POST", body, true)
    val reply = shared.data(request)
    val data = reply.component1()
    val response = reply.component2()
    // The range end is exclusive, so 204 passes while 300 or 404 throws with that code.
    if (!(200 until 300).contains(api.status(response))) {
        throw APIError.badStatus(api.status(response))
    }
    // The whole reply body is read as one FinancesDTO value.
    val container = JSONDecoder().decoder(data).singleValueContainer()
    return container.decode(FinancesDTO::class)
}
