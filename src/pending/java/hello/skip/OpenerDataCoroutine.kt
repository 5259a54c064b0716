/*
 * Builds the pre-match sheet for the own club's fixture from the most recent matchday, reading
 * clubs, standings, shirts and sponsors from the shared LeagueTableView and fetching the matchday
 * and all results through view.api. Control runs in one pass: own club ID, last matchday, league
 * check, own fixture, a position map, results, shirt resolution, then one PreMatchData handed to
 * view.setOpenerData. Every early exit returns quietly, so in that case the view receives no
 * opener data.
 */
package hello.skip

import kicker.online.core.MatchDTO
import kicker.online.core.PersistedMatchDTO
import kicker.online.core.SeasonClubDTO
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.sref

// Laedt den letzten Liga-Spieltag und fuellt das Eroeffnungs-Sheet fuer das Spiel
// des eigenen Vereins (Tabellenplaetze, Trikots, Sponsoren, Heim-/Auswaertsbilanz).
internal class OpenerDataCoroutine(private val view: LeagueTableView) {

    companion object {
        fun clubIdOf(dto: SeasonClubDTO): String = dto.id

        /**
         * A club whose isHuman is null counts as not human.
         */
        fun isHumanClub(dto: SeasonClubDTO): Boolean = dto.isHuman ?: false

        /**
         * True when s equals either the home or the away team ID.
         */
        fun involvesTeam(s: String, dto: MatchDTO): Boolean {
            return (dto.homeTeamID == s) || (dto.awayTeamID == s)
        }

    }

    suspend operator fun invoke() {
        val ownClub = view.ownClubID ?: return
        // A failing lastMatchday call is swallowed and becomes null, which ends the method without
        // touching the view.
        val myMatchday = try {
            view.api.lastMatchday(view.league.id)
        } catch (_: Throwable) {
            null
        }
        if (myMatchday == null) return
        // Nur Liga-Spieltage (ohne entryKind gilt als Liga)
        if (myMatchday.entryKind != null && myMatchday.entryKind != "league") return
        // Only the first fixture that includes the own club is used; with none, nothing is set.
        val match = myMatchday.matches.first { involvesTeam(ownClub, it) } ?: return
        // Tabellenplatz je Verein; Vereine ohne gespieltes Spiel bekommen 0
        var standingPosByClub = dictionaryOf<String, Int>()
        for (row in view.displayStandings.sref()) {
            val pos = if (row.played > 0) row.position else 0
            standingPosByClub[row.id] = pos
        }
        // Unlike the matchday fetch, a failed results fetch does not abort; the records are then
        // computed from an empty list.
        val allResults = try {
            view.api.allResults(view.league.id)
        } catch (_: Throwable) {
            null
        }
        val results = (allResults?.matches ?: arrayOf<PersistedMatchDTO>()).sref()
        val homeId = match.homeTeamID
        val awayId = match.awayTeamID
        // Missing clubT1 entries default to 1 for home and 2 for away, and a missing away pattern
        // to 0; resolveAwayTrikot returns a pair whose element0 feeds awayStadium and element1
        // feeds awayForm.
        val homeColor = view.clubT1[homeId] ?: 1
        val awayHome = view.clubT1[awayId] ?: 2
        val awayShirts = resolveAwayTrikot(homeColor, awayHome, view.clubT2[awayId] ?: 0)
        // IDs of all clubs marked human, used only for the derby flag below.
        val humanClubs =
            Set(view.allClubs.filter { isHumanClub(it) }.map { clubIdOf(it) })
        val homeName = view.clubNames[homeId] ?: "Heim"
        val awayName = view.clubNames[awayId] ?: "Gast"
        // A club missing from the standings gets 0, the same value as a club that has not played
        // yet.
        val homePos = standingPosByClub[homeId] ?: 0
        val awayPos = standingPosByClub[awayId] ?: 0
        view.setOpenerData(
            PreMatchData(
                matchday = view.matchday,
                tier = view.tierName,
                home = homeName,
                away = awayName,
                homePos = homePos,
                awayPos = awayPos,
                homeStadium = homeColor,
                awayStadium = awayShirts.element0,
                homeForm = view.clubT2[homeId] ?: 0,
                awayForm = awayShirts.element1,
                homeSponsor = view.clubSponsor[homeId] ?: "",
                awaySponsor = view.clubSponsor[awayId] ?: "",
                homeAwayRecord = view.homeAwayRecord(homeId, true, results, view.matchday),
                awayAwayRecord = view.homeAwayRecord(awayId, false, results, view.matchday),
                cupFlag = false,
                derby = (humanClubs.contains(homeId) && humanClubs.contains(awayId))
            )
        )
    }
}
