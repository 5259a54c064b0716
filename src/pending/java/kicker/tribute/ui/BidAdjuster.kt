/*
 * Maps an (index, value) pair to one display row. When kind is 0, the value is a Team and becomes
 * a RankedEntry with its record, its points and user and human flags. For any other kind, the
 * value is a MatchResult and becomes a TributeRowData, with both team names looked up through the
 * repository. As a Function1<Any?, Any?> it takes untyped input and casts it, so a pair of the
 * wrong shape for kind fails with a ClassCastException.
 */
package kicker.tribute.ui

import kicker.game.core.MatchResult
import kicker.game.core.Team
import skip.foundation.UUID
import skip.lib.Tuple2

/** Baut aus einem (Index, Wert)-Paar eine Tabellenzeile (kind 0) oder eine Ergebniszeile (sonst). */
class BidAdjuster(
    private val game: GameRepository,
    private val userTeamId: UUID,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val row = it as Tuple2<*, *>
                val index = (row.component1() as Number).toInt()
                val team = row.component2() as Team
                // The second argument is index plus one, so index 0 is ranked 1. The user's own
                // team counts as managed even when isHumanManaged is false.
                RankedEntry(
                    index,
                    index + 1,
                    team.name,
                    team.played,
                    team.won,
                    team.drawn,
                    team.lost,
                    team.goalsFor,
                    team.goalsAgainst,
                    game.pointsOf(team),
                    team.id == userTeamId,
                    team.isHumanManaged || team.id == userTeamId,
                    team.trikotColor1.rawValue,
                    Team.pointsColumn(
                        game.pointsOf(team), team.played, game.session.rules.pointsPerWin
                    )
                )
            }
            else -> {
                val row = it as Tuple2<*, *>
                val index = (row.component1() as Number).toInt()
                val result = row.component2() as MatchResult
                // An unknown team ID gives null here, and the row then shows "?" as the name,
                // false for human-managed and -1 for the color.
                val home = game.teamById(result.homeTeamID)
                val away = game.teamById(result.awayTeamID)
                TributeRowData(
                    index,
                    home?.name ?: "?",
                    away?.name ?: "?",
                    result.homeGoals,
                    result.awayGoals,
                    result.homeTeamID == userTeamId || result.awayTeamID == userTeamId,
                    home?.isHumanManaged ?: false,
                    home?.trikotColor1?.rawValue ?: -1,
                    away?.isHumanManaged ?: false,
                    away?.trikotColor1?.rawValue ?: -1
                )
            }
        }
    }
}
