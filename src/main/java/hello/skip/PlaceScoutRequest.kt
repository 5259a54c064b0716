/*
 * Encodes position, maxPrice and mode into a ScoutBody and POSTs it to the league's scout path on
 * the shared URLSession.
 */
package hello.skip

import skip.foundation.URLSession

internal suspend fun KickerAPI.placeScoutRequest(position: Int, maxPrice: Int, mode: Int, leagueID: String) {
    val body = jsonEncoder().encode(ScoutBody(position, maxPrice, mode))
    val (data, response) = URLSession.shared.data(request(("/api/leagues/" + leagueID) + "/scout", "POST", body, true))
    // Any 2xx status counts as success.
    if ((200 until 300).contains(status(response))) {
    } else {
        // Any status outside 200 to 299 throws whatever httpError builds from the response data
        // and status.
        throw this.httpError(data, status(response))
    }
}
