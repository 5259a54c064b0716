/*
 * Toggles the league's debug force-cup-advance flag by POSTing a JSON ForceCupAdvanceDTO with
 * auth, returning nothing on success.
 */
package hello.skip

import kicker.online.core.ForceCupAdvanceDTO
import skip.foundation.URLSession

suspend fun KickerAPI.setForceCupAdvanceCall(enabled: Boolean, leagueID: String) {
    val requestData = skip.foundation.JSONEncoder().encode(ForceCupAdvanceDTO(enabled = enabled))
    val tuple = URLSession.shared.data(request("/api/leagues/$leagueID/debug/force-cup-advance", method = "POST", body = requestData, auth = true))
    val data = tuple.component1()
    val response = tuple.component2()
    if (status(response) !in 200 until 300) {
        // On failure, both the response body and the status go to httpError; on success the body
        // is ignored.
        throw httpError(data, status(response))
    }
}
