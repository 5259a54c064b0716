/*
 * Sends an authorized POST with a JSON body of amount, contract weeks and salary to the offer path
 * built from the league and player IDs, then decodes the reply as MakeOfferResultDTO.
 */
package hello.skip

import kicker.online.core.MakeOfferResultDTO
import skip.foundation.URLSession

suspend fun KickerAPI.makeBuyOfferRequest(amount: Int, contractWeeks: Int, salary: Int, leagueID: String, playerID: String): MakeOfferResultDTO {
    val body = skip.foundation.JSONEncoder().encode(MakeOfferBody(amount = amount, contractWeeks = contractWeeks, salary = salary))
    val (data, response) = URLSession.shared.data(request("/api/leagues/${leagueID}/players/${playerID}/offer", method = "POST", data = body, authorized = true))
    // Any status outside 200 to 299 throws, so decoding runs only on success.
    if (!(200 until 300).contains(status(response))) {
        throw httpError(data, status(response))
    }
    return skip.foundation.JSONDecoder().decoder(data).singleValueContainer().decode(MakeOfferResultDTO::class)
}
