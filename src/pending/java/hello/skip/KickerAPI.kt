package hello.skip

import kicker.online.core.LivePresenceDTO
import skip.foundation.Data
import skip.foundation.URLResponse
import skip.foundation.URLSession
import skip.lib.Async

open class KickerAPI {
    /**
     * Needs auth. A non-2xx status throws APIError.badStatus before the body is decoded, so only
     * successful replies are parsed as LivePresenceDTO.
     */
    internal suspend fun excludeMember(managerID: String, leagueID: String): LivePresenceDTO = Async.run l@{
        val body = SkipHelpers.newJsonEncoder(Unit).encode(ExcludeMemberBody(managerId = managerID))
        val request = request("/api/leagues/${leagueID}/exclude-member", "POST", body, auth = true)
        var kotlinTmp = URLSession.shared.data(request)
        val data: Data = kotlinTmp.component1()
        val response: URLResponse = kotlinTmp.component2()
        // The range excludes 300, so 299 passes and 300 throws.
        if (status(response) !in 200 until 300) throw APIError.badStatus(status(response))
        return@l SkipHelpers.decodeJsonData(data).singleValueContainer().decode(LivePresenceDTO::class)
    }
    
    /**
     * Only the status is checked, and any response body is discarded.
     */
    internal suspend fun expandStadium(addStanding: Int, addSeating: Int, mode: String, leagueID: String): Unit = Async.run l@{
        val body = SkipHelpers.newJsonEncoder(Unit).encode(ExpandStadiumBody(addStanding = addStanding, addSeating = addSeating, mode = mode))
        val request = request("/api/leagues/${leagueID}/stadium/expand", "POST", body, auth = true)
        val response = URLSession.shared.data(request).component2()
        if (status(response) !in 200 until 300) throw APIError.badStatus(status(response))
    }
}
