package hello.skip

import kicker.online.core.FinancesDTO
import skip.foundation.URLSession

/**
 * PUTs the remaining count as a JSON body and returns the finances the server sends back.
 */
internal suspend fun setTrainingCampsRemainingRequest(api: KickerAPI, remaining: Int, leagueID: String): FinancesDTO {
    val data = SkipHelpers.newJsonEncoder(Unit).encode(SetCampsRemainingBody(remaining = remaining))
    val (responseData, response) = URLSession.shared.data(api.request(androidx.work.z.q("/api/leagues/", leagueID, "/training-camps-remaining"), "PUT", data, authenticated = true))
    // Only statuses 200 to 299 pass; 300 or higher throws before decoding.
    if (!(200..<300).contains(api.status(response))) throw APIError.badStatus(api.status(response))
    return SkipHelpers.decodeJson(responseData).singleValueContainer().decode(FinancesDTO::class) as FinancesDTO
}
