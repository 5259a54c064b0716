/*
 * Captures the lineup arguments in a suspend lambda, so nothing is encoded or sent until the
 * caller invokes it. Each invocation encodes and sends again.
 */
package hello.skip

import skip.foundation.Data
import skip.foundation.JSONEncoder
import skip.foundation.URLRequest
import skip.foundation.URLResponse
import skip.lib.Array

/**
 * Builds the work item that POSTs the lineup to `/api/leagues/{leagueID}/lineup` and throws
 * [APIError.badStatus] when the response status is outside 200 until 300.
 */
internal fun submitLineupBlock(matchDay: Int, tactic: Int, lineupPlayerIDs: Array<String>, forfeit: Boolean, ready: Boolean, cupLineupPlayerIDs: Array<String>, api: KickerAPI, leagueID: String): suspend () -> Unit = {
    val data: Data = JSONEncoder().encode(SubmitLineupBody(matchDay, tactic, lineupPlayerIDs, forfeit, ready, cupLineupPlayerIDs))
    val request: URLRequest = api.request("/api/leagues/" + leagueID + "/lineup", "POST", data, true)
    val response: URLResponse = api.send(request).component2()
    if (!(200 until 300).contains(api.status(response))) {
        // A status of 204 passes, while 300 throws because until excludes its upper bound. The
        // first component returned by send is never read.
        throw APIError.badStatus(api.status(response))
    }
}
