/*
 * Refreshes the resume banner for the stored league from the server's league and season data.
 * Leagues no longer active, pending or lineup, or reported gone by a 403/404 error, go through
 * dropBanner, which clears the stored league and every banner field. Other errors return and leave
 * the state as it was. Saisonliga leagues then get kickoff, status and detail text from the
 * season.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.SeasonDTO
import kicker.online.core.UpcomingFixtureDTO
import skip.foundation.UserDefaults
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.isEmpty
import skip.lib.optionalflatMap
import skip.lib.sref

suspend fun KickerWelcomeView.refreshResumeStatus() {
    val d = lastLeague.sref()
    // Without a stored league or a session token, all four banner fields are cleared and no
    // request is made.
    if (d == null || sessionToken.isEmpty) {
        resumeStatus = null
        resumeDetail = null
        resumeKickoff = null
        resumeCountdown = null
        return
    }
    val api = KickerAPI(baseURL, sessionToken)
    try {
        val league = api.leagueDetail(d.id).league
        val status = league.status ?: ""
        if (status != "active" && status != "pending" && status != "lineup") {
            // Liga läuft nicht mehr → Banner abräumen.
            dropBanner(d)
            return
        }
        resumeGone = false
    } catch (e: Throwable) {
        // Nur eine Liga, die fehlt (404) oder uns nicht mehr führt (403), räumt ab; andere Fehler lassen die Liga stehen.
        val apiError = e.aserror() as? APIError
        if (apiError != null && apiError.statusCode in listOf(403, 404)) {
            dropBanner(d)
        }
        return
    }
    val season: SeasonDTO
    try {
        season = api.season(d.id)
    } catch (e: Throwable) {
        val apiError = e.aserror() as? APIError
        // Here only 404 drops the banner; a 403 from the season call just returns.
        if (apiError != null && apiError.statusCode == 404) {
            dropBanner(d)
        }
        return
    }
    // Leagues that are not saisonliga get no banner text, even after both requests succeed.
    if ((d.mode ?: "") != "saisonliga") {
        resumeStatus = null
        resumeDetail = null
        resumeKickoff = null
        resumeCountdown = null
        return
    }
    resumeKickoff = season.nextMatchdayAt.optionalflatMap { parseResumeISO(it) }
    // integer(forKey:) gives 0 when no matchday was recorded. So with current 3 and nothing seen,
    // results are reported, while current 0 never reports results and announces matchday 1.
    val seen = UserDefaults.standard.integer(forKey = "kicker.seenMatchday." + d.id)
    val current = season.currentMatchday
    resumeStatus = if (current > seen && current > 0) "Ergebnisse stehen fest!"
        else "Der ${current + 1}. Spieltag steht an"
    val matchDay = current + 1
    var line = "Spieltag $matchDay"
    // The fixture pairing is shown only if the own club plays on the next matchday; otherwise the
    // own club's name is appended, if it has one.
    val own = season.clubs.first(where = { it.isOwn })
    if (own != null) {
        val mine = (season.upcomingFixtures ?: arrayOf<UpcomingFixtureDTO>()).first(where = {
            it.matchDay == matchDay && (it.homeClubID == own.id || it.awayClubID == own.id)
        })
        if (mine != null) {
            val namesDict = dictionaryOf<String, String>()
            for (club in season.clubs.sref()) {
                namesDict[club.id] = club.name
            }
            line += ": " + (namesDict[mine.homeClubID] ?: "?") + " — " + (namesDict[mine.awayClubID] ?: "?")
        } else {
            own.name?.let { n -> line += " · " + n }
        }
    }
    resumeDetail = line
}

// Liga ist weg: Namen als Hinweis merken, gespeicherte Liga löschen und
// den Resume-Banner samt Status abräumen.
private fun KickerWelcomeView.dropBanner(league: OnlineLeagueDTO) {
    // Prefers the stored league name over the DTO's name for the notice.
    deletedLeagueNotice = lastLeagueName ?: league.name
    clearLastLeague()
    resumeGone = true
    resumeStatus = null
    resumeDetail = null
    resumeKickoff = null
    resumeCountdown = null
}
