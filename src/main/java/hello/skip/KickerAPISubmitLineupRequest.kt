/*
 * Submits a lineup for a match day to the league's lineup endpoint as an authenticated JSON POST.
 * The response body is ignored, and success is judged only by the HTTP status.
 */
package hello.skip

import skip.foundation.URLSession
import skip.lib.Array

internal suspend fun KickerAPI.submitLineupRequest(matchDay: Int, tactic: Int, lineupPlayerIDs: Array<String>, forfeit: Boolean, ready: Boolean, leagueID: String) {
    val body = skip.foundation.JSONEncoder().encode(SubmitLineupBody(matchDay, tactic, lineupPlayerIDs, forfeit, ready))
    var request = request("/api/leagues/" + leagueID + "/lineup", "POST", body, true)
    val (_, response) = URLSession.shared.data(request)
    // A status outside 200 to 299 throws APIError.badStatus with only the status code, so any
    // error body the server sends is dropped.
    if (status(response) !in 200 until 300) throw APIError.badStatus(status(response))
}
