/*
 * Sets a league player's position by POSTing the JSON-encoded position with auth, returning
 * nothing.
 */
package hello.skip

import skip.foundation.URLSession

suspend fun KickerAPI.setPlayerPositionCall(position: Int, leagueID: String, playerID: String) {
    val requestData = skip.foundation.JSONEncoder().encode(SetPositionBody(position = position))
    val tuple = URLSession.shared.data(request("/api/leagues/$leagueID/players/$playerID/position", method = "POST", body = requestData, auth = true))
    // The body is discarded, and only the status decides whether APIError.badStatus is thrown.
    val response = tuple.component2()
    if (status(response) !in 200 until 300) {
        throw APIError.badStatus(status(response))
    }
}
