/*
 * Refreshes the welcome view's resume banner for the last league. Without a league or a session
 * token, all four resume fields are cleared. Otherwise it fetches the league detail and the
 * season. Some failures drop the remembered league through dropBanner, while other failures leave
 * every field as it was. For a saisonliga it then sets the kickoff, a status line based on the
 * seen matchday, and a detail line naming the next own fixture.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.SeasonDTO
import kicker.online.core.UpcomingFixtureDTO

import skip.foundation.UserDefaults
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.optionalflatMap
import skip.lib.sref

internal suspend fun refreshResumeStatusBody(view: KickerWelcomeView)  {
    val league = view.lastLeague.sref() ?: run {
        view.resumeStatus = null
        view.resumeDetail = null
        view.resumeKickoff = null
        view.resumeCountdown = null
        return
    }
    if (view.sessionToken.isEmpty()) {
        view.resumeStatus = null
        view.resumeDetail = null
        view.resumeKickoff = null
        view.resumeCountdown = null
        return
    }
    val api = KickerAPI(baseURL = view.baseURL, token = view.sessionToken)
    fun dropBanner()  {
        // Liga existiert nicht mehr → Löschmeldung mit dem gemerkten/bekannten
        // Liganamen hinterlassen (sofern nicht schon gemeldet), Merker
        // entfernen und den Hub zurücksetzen.
        val name = view.lastLeagueName ?: league.name
        val alreadyNoticed = view.managerNotices.contains(where = { it.leagueName == name })
        if (!(alreadyNoticed)) {
            view.deletedLeagueNotice = name
        }
        view.clearLastLeague()
        view.resumeGone = true
        view.resumeStatus = null
        view.resumeDetail = null
        view.resumeKickoff = null
        view.resumeCountdown = null
    }
    var live: OnlineLeagueDTO? = null
    // do/while(true) with break only gives the try a scope; the body runs once.
    do {
        try {
            live = api.leagueDetail(league.id).league
            val status = live.status ?: ""
            // Only these three statuses keep the banner; a missing status becomes "" and, like any
            // other value, drops it.
            if (status == "active" || status == "pending" || status == "lineup") {
                view.resumeGone = false
            } else {
                dropBanner()
                return
            }
        } catch (error: Throwable) {
            // Only a league that is gone (404) or no longer has this manager (403, e.g. kicked)
            // drops the banner. Other errors just return and leave the fields unchanged.
            if ((error.aserror() as? APIError)?.statusCode in listOf(403, 404)) {
                dropBanner()
            }
            return
        }
        break
    } while (true)
    val season: SeasonDTO
    do {
        try {
            season = api.season(league.id)
        } catch (error: Throwable) {
            // Here only a 404 drops the banner; any other season failure returns quietly.
            if ((error.aserror() as? APIError)?.statusCode == 404) {
                dropBanner()
            }
            return
        }
        break
    } while (true)
    // This check comes after both fetches, so a league in any other mode still goes through the
    // existence checks before its fields are cleared.
    if ((league.mode ?: "") != "saisonliga") {
        view.resumeStatus = null
        view.resumeDetail = null
        view.resumeKickoff = null
        view.resumeCountdown = null
        return
    }
    // Null when nextMatchdayAt is null; otherwise it is whatever parseResumeISO returns.
    view.resumeKickoff = season.nextMatchdayAt.optionalflatMap { view.parseResumeISO(it) }
    // Ist der aktuelle Spieltag noch nicht gesehen, zeigt der Status
    // „Ergebnisse stehen fest!", sonst den nächsten Spieltag. Der
    // Server-Sichtstand des eigenen Klubs hat Vorrang; ohne Serverfeld
    // wirkt der lokale Sichtmerker.
    val current = season.currentMatchday
    // UserDefaults.integer returns 0 for a missing key, which counts as nothing seen.
    var seenMatchday = UserDefaults.standard.integer(forKey = "kicker.seenMatchday.${league.id}")
    val own = season.clubs.first(where = { it.isOwn })
    if (own?.seenMatchday != null) {
        seenMatchday = own?.seenMatchday ?: 0
    } else if (seenMatchday > current) {
        seenMatchday = 0
    }
    // Example: current 5 with seen 4 gives the results text; seen 5 gives "Der 6. Spieltag steht
    // an". Current 0 always gives the upcoming text.
    view.resumeStatus = if (current > seenMatchday && current > 0) "Ergebnisse stehen fest!" else "Der ${current + 1}. Spieltag steht an"
    // Nächster Spieltag = aktueller + 1. Bevorzugt das eigene Spiel aus dem
    // Spielplan; ohne passende Paarung nur der eigene Klub.
    val nextDay = current + 1
    var detail = "Spieltag ${nextDay}"
    val ownId = own?.id
    if (ownId != null) {
        // Picks the first fixture on nextDay in which the own club plays home or away; a missing
        // upcomingFixtures list counts as empty.
        val fixture = (season.upcomingFixtures ?: arrayOf()).first(where = { figure: UpcomingFixtureDTO ->
            figure.matchDay == nextDay && (figure.homeClubID == ownId || figure.awayClubID == ownId)
        })
        if (fixture != null) {
            // Maps club ids to names so the pairing can be printed; an id with no name shows "?".
            val names = dictionaryOf<String, String>()
            for (club in season.clubs.sref()) {
                names[club.id] = club.name
            }
            val home = names[fixture.homeClubID] ?: "?"
            val away = names[fixture.awayClubID] ?: "?"
            // Example: "Spieltag 6: Home — Away".
            detail += ": ${home} — ${away}"
        } else if (own != null) {
            own.name?.let { name ->
                detail += " · ${name}"
            }
        }
    } else if (own != null) {
        // The same fallback applies when the own club has no id.
        own.name?.let { name ->
            detail += " · ${name}"
        }
    }
    view.resumeDetail = detail
}
