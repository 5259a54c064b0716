/*
 * Binds one team and one kind number into a one-argument function, so that a team-specific check
 * or update can be handed to code expecting a plain (Any?) -> Any? callback. Each call casts the
 * argument to the type the chosen branch needs and forwards it together with the bound team.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Tuple2

/** Ein-Argument-Funktion, an ein Team gebunden; kind wählt den Aufruf. */
class TeamArgFunction(@JvmField val kind: Int, @JvmField val team: Team) : (Any?) -> Any? {
    /**
     * Kinds 0–7 forward to engine helpers and kinds 8–18 pass an array to a Team.apply function.
     * Kind 19 compares the match's homeTeamID with the team id, and every other kind compares team
     * ids. A wrong argument type throws ClassCastException. Casts to Array and Tuple2 check only
     * the outer class, so a wrong element type surfaces later, where the elements are used.
     */
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> CheatEngine.isTeamWithId(team, value as UUID)
            1 -> CupEngine.isSameTeam(team, value as Team)
            2 -> EventEngine.isSameTeam(team, value as Team)
            3 -> EventEngine.isTeamEntry(team, value as Tuple2<Team, Int>)
            4 -> ManagerScoreEngine.sameTeam(team, value as Team)
            5 -> SaveEngine.isSameTeam(team, value as Team)
            6 -> SeasonRecapBuilder.checkTeam(team, value as Team)
            7 -> SeasonRecapBuilder.checkResult(team, value as MatchResult)
            8 -> Team.applyCapitalHistory(team, value as Array<CapitalEntry>)
            9 -> Team.applySeasonTransfers(team, value as Array<SeasonTransfer>)
            10 -> Team.applySponsors(team, value as Array<Sponsor>)
            11 -> Team.applySeasonCupSteps(team, value as Array<SeasonCupStep>)
            12 -> Team.applyPlayerIDs(team, value as Array<UUID>)
            13 -> Team.applyPortfolioHistory(team, value as Array<PortfolioEntry>)
            14 -> Team.applySeasonIncome(team, value as Array<SeasonIncome>)
            15 -> Team.applyInvestments(team, value as Array<Investment>)
            16 -> Team.applySharePriceHistory(team, value as Array<Double>)
            17 -> Team.applyPendingExpansions(team, value as Array<PendingExpansion>)
            18 -> Team.applySeasonExpense(team, value as Array<SeasonExpense>)
            19 -> { val match = value as MatchResult; match.homeTeamID == team.id }
            else -> { val t = value as Team; t.id == team.id }
        }
    }
}
