package hello.skip

import skip.foundation.JSONEncoder
import skip.foundation.URLSession

internal suspend fun KickerAPI.updateOwnClub(name: String, trikot1: Int, trikot2: Int, leagueID: String) {
    val data = JSONEncoder().encode(KickerAPI.ClubUpdateBody(name, trikot1, trikot2))
    val response = URLSession.shared.data(request("/api/leagues/${leagueID}/club", "PATCH", data, true)).component2()
    // Only a 2xx status counts as success; the response body is never read.
    if (!(200..<300).contains(status(response))) {
        throw APIError.badStatus(status(response))
    }
}
