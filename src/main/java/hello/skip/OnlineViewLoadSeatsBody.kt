/*
 * Fetches a league's members and season clubs, turns the members into seats with commissioners
 * first and a trikot color each, and publishes them only while that table stays selected.
 */
package hello.skip

import kicker.online.core.LeagueMemberDTO
import skip.lib.Dictionary
import skip.lib.dictionaryOf
import skip.lib.sref

internal suspend fun OnlineView.loadSeatsBody(leagueID: String) {
    val api = KickerAPI(baseURL, sessionToken)
    // If the detail fetch fails, the load stops and nothing is published; if the season fetch
    // fails, the colors just stay at the default.
    val detail = (try { api.leagueDetail(leagueID) } catch (e: Throwable) { null }) ?: return
    val trikots = dictionaryOf<String, Int>()
    (try { api.season(leagueID) } catch (e: Throwable) { null })?.let { season ->
        for (c in season.clubs.sref()) {
            val mid = c.managerID ?: continue
            val t = c.trikot1 ?: continue
            trikots[mid] = t
        }
    }
    val seats = detail.members.sorted(::compareCommissionerFirst).map({ m -> toPlaySeat(trikots, m) })
    // Only publish if the selected table is still the one the seats were loaded for.
    if (selectedPlayID == leagueID) {
        this.seats = seats
        seatsForPlayID = leagueID
    }
}

private fun compareCommissionerFirst(a: LeagueMemberDTO, b: LeagueMemberDTO): Boolean {
    // This is true only when a is the commissioner and b is not, so commissioners sort first.
    if (a.isCommissioner != b.isCommissioner) return a.isCommissioner
    return false
}

private fun toPlaySeat(trikots: Dictionary<String, Int>, m: LeagueMemberDTO): PlaySeatA {
    return PlaySeatA(m.displayName, trikots[m.managerID] ?: 3, m.isCommissioner)
}
