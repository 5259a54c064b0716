/*
 * Posts a scene-control command (match day, action, match index) to one league with
 * authentication. The reply body is ignored, and any status outside 200 through 299 throws
 * APIError.badStatus carrying that code.
 */
package hello.skip

import skip.foundation.URLSession

@JvmName("postSceneControl")
@Throws(Exception::class)
internal suspend fun KickerAPI.postSceneControlBody(matchDay: Int, action: String, matchIndex: Int, leagueID: String) {
    val json = skip.foundation.JSONEncoder().encode(SceneControlBody(matchDay = matchDay, action = action, matchIndex = matchIndex))
    val response = URLSession.shared.data(request("/api/leagues/${leagueID}/scene-control", method = "POST", body = json, requiresAuth = true))
    val http = response.component2()
    if ((200..<300).contains(status(http)).not()) {
        throw APIError.badStatus(status(http))
    }
}
