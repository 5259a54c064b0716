/*
 * Turns the own club's fixture on the latest league matchday into a ReplayData value, or returns
 * null when there is nothing to replay. It reads names, shirts and the season number from
 * LeagueTableView and the match facts from the fetched MatchDTO, and passes the constructor's
 * chained flag through unchanged.
 */
package hello.skip

import kicker.game.core.MatchKey
import kicker.online.core.CardDTO
import kicker.online.core.MatchDTO
import kicker.online.core.MatchSide
import skip.lib.arrayOf

// Laedt das letzte Liga-Spiel des eigenen Vereins und baut daraus die Replay-Daten.
internal class OwnReplayCoroutine(private val view: LeagueTableView, private val chained: Boolean) {

    companion object {
        /**
         * True when s equals either side's team ID.
         */
        fun involvesTeam(s: String, dto: MatchDTO): Boolean {
            return (dto.homeTeamID == s) || (dto.awayTeamID == s)
        }

    }

    /** Liefert die Replay-Daten, oder null bei Nicht-Liga-Spieltag, fehlendem eigenen Spiel oder wenn side(...) eine Seite liefert. */
    suspend operator fun invoke(): ReplayData? {
        // No try here, so a failing lastMatchday call propagates to the caller.
        val myMatchday = view.api.lastMatchday(view.league.id)
        if (!((myMatchday.entryKind == null) || (myMatchday.entryKind == "league"))) return null
        val ownClub = view.ownClubID ?: return null
        val match = myMatchday.matches.first { involvesTeam(ownClub, it) } ?: return null
        if (MatchSide.side(match.forfeit, match.homeGoals, match.awayGoals, match.goalScorers.count) != null) return null
        // Missing counts are treated as 0, e.g. 8000 standing and null seating give 8000
        // spectators.
        val spectators = (match.attendanceStanding ?: 0) + (match.attendanceSeating ?: 0)
        val hz = view.clubT1[match.homeTeamID] ?: 1
        // Same shirt resolution as the opener: home colour defaults to 1, the away club's to 2,
        // its pattern to 0.
        val awayShirts = resolveAwayTrikot(hz, view.clubT1[match.awayTeamID] ?: 2, view.clubT2[match.awayTeamID] ?: 0)
        return ReplayData(
            homeTeam = view.clubNames[match.homeTeamID] ?: "Heim",
            awayTeam = view.clubNames[match.awayTeamID] ?: "Gast",
            isOwnHome = (match.homeTeamID == ownClub),
            scorers = match.goalScorers,
            yellows = match.yellowCards ?: arrayOf<CardDTO>(),
            reds = match.redCards ?: arrayOf<CardDTO>(),
            homeTrikot = hz, homeShirtPat = view.clubT2[match.homeTeamID] ?: 0,
            awayTrikot = awayShirts.element0, awayShirtPat = awayShirts.element1,
            homeGoals = match.homeGoals, awayGoals = match.awayGoals,
            spectators = spectators, capacity = match.homeStadiumCapacity ?: 0,
            clob = MatchKey.online(match.homeTeamID, match.awayTeamID, view.seasonNumber, myMatchday.matchDay),
            recap = match.scenes,
            chained = chained
        )
    }
}
