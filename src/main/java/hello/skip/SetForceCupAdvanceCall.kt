package hello.skip

import kicker.online.core.ForceCupAdvanceDTO
import skip.foundation.Data
import skip.foundation.URLResponse
import skip.foundation.URLSession
import skip.lib.Tuple2

suspend fun KickerAPI.setForceCupAdvanceCall(enabled: Boolean, leagueID: String) {
    val requestData = skip.foundation.JSONEncoder().encode(ForceCupAdvanceDTO(enabled = enabled))
    val tuple = URLSession.shared.data(request("/api/leagues/$leagueID/debug/force-cup-advance", method = "POST", body = requestData, auth = true))
    val data = (tuple as Tuple2<*, *>).component1() as Data
    val response = (tuple as Tuple2<*, *>).component2() as URLResponse
    // Outside 200 to 299, the body goes to httpError along with the status. On success, the body
    // is ignored and nothing is returned.
    if (status(response) !in 200 until 300) {
        throw httpError(data, status(response))
    }
}
