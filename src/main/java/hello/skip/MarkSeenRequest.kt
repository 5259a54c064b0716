/*
 * Posts a JSON MarkSeenBody holding the matchday and schedule index to the league's seen endpoint.
 * Nothing is returned on success. A status outside 200 through 299 throws the error that
 * api.httpError builds.
 */
package hello.skip

import skip.foundation.URLSession

internal suspend fun markSeenRequest(matchday: Int?, scheduleIndex: Int?, api: KickerAPI, leagueID: String) {
    val body = api.jsonEncoder().encode(MarkSeenBody(matchday = matchday, scheduleIndex = scheduleIndex))
    val shared = URLSession.shared
    val request = api.request("/api/leagues/${leagueID}/seen", "POST", body, true)
    val reply = shared.data(request)
    val data = reply.component1()
    val response = reply.component2()
    if (!(200 until 300).contains(api.status(response))) {
        // The reply body is handed to httpError together with the status code.
        throw api.httpError(data, api.status(response))
    }
}
