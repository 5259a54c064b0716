/*
 * POSTs a JSON-encoded ChooseTeamBody to the league's choose-team path through the shared
 * URLSession, and throws httpError built from the response data and status when the request is
 * rejected.
 */
package hello.skip

import skip.foundation.JSONEncoder
import skip.foundation.URLSession

internal suspend fun KickerAPI.chooseTeam(leagueID: String, indexInFile: Int, displayName: String, trikot1: Int?, trikot2: Int?) {
    val body = JSONEncoder().encode(ChooseTeamBody(indexInFile, displayName, trikot1, trikot2))
    val (data, response) = URLSession.shared.data(this.request("/api/leagues/${leagueID}/choose-team", "POST", body, true))
    // Any 2xx status counts as success
    if (!(200 until 300).contains(this.status(response))) {
        throw this.httpError(data, this.status(response))
    }
}
