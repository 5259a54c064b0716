/*
 * Sets a league's remaining training camps by sending the count as JSON in an authenticated PUT
 * and decoding the reply into a FinancesDTO.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.foundation.URLSession

internal suspend fun setTrainingCampsRemainingRequest(api: KickerAPI, remaining: Int, leagueID: String): FinancesDTO {
    val data = skip.foundation.JSONEncoder().encode(SetCampsRemainingBody(remaining = remaining))
    val (responseData, response) = URLSession.shared.data(api.request("/api/leagues/" + leagueID + "/training-camps-remaining", "PUT", data, authenticated = true))
    // The status is checked before decoding, so error replies throw badStatus instead.
    if (!(200..<300).contains(api.status(response))) throw APIError.badStatus(api.status(response))
    return skip.foundation.JSONDecoder().decoder(responseData).singleValueContainer().decode(FinancesDTO::class)
}
