/*
 * Applies one argument to a captured GameState, with the selector choosing the action. Selectors 0
 * to 5 forward the state and the argument to CheatEngine or CupEngine checks and return their
 * result. Selector 14 returns whether the manager's team has ended its career. All other selectors
 * replace one state field with the argument and return Unit, so the caller's value becomes the
 * field's new value.
 */
package kicker.game.core

import skip.foundation.Date
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Set

class StateUpdater(@JvmField val state: GameState, @JvmField val selector: Int): (Any?) -> Any? {

    /**
     * The Dictionary, Array and Set casts check only the outer type, not keys or elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Selector 29, any higher value and any negative value fall to else and replace budgets.
        return when (selector) {
            0 -> CheatEngine.checkIdInState(state, p1 as UUID)
            1 -> CheatEngine.checkIndexInState(state, p1 as Int)
            2 -> CheatEngine.checkIdAgainstState(state, p1 as UUID)
            3 -> CheatEngine.checkManagerInState(state, p1 as Manager)
            4 -> CupEngine.checkTeamInCup(state, p1 as Team)
            5 -> CupEngine.checkTeamForCup(state, p1 as Team)
            6 -> { state.watchedTeams = p1 as Set<UUID> }
            7 -> { state.matches = p1 as Array<Match> }
            8 -> { state.sponsorIncome = p1 as Dictionary<UUID, Double> }
            9 -> { state.tableData = p1 as Dictionary<UUID, TableEntry> }
            10 -> { state.cupPrizeIncome = p1 as Dictionary<UUID, Double> }
            11 -> { state.lineups = p1 as Dictionary<UUID, Lineup> }
            12 -> { state.otherExpenses = p1 as Dictionary<UUID, Double> }
            13 -> { state.scenario = p1 as ScenarioConfig }
            // If findTeam returns null, the comparison with true makes the result false rather
            // than null.
            14 -> state.findTeam((p1 as Manager).teamID)?.careerEnded == true
            15 -> { state.transferExpense = p1 as Dictionary<UUID, Double> }
            16 -> { state.playerIndexCache = p1 as Dictionary<UUID, Int> }
            17 -> { state.rawTable = p1 as Dictionary<UUID, TableEntry> }
            18 -> { state.teams = p1 as Array<Team> }
            // The nullable casts accept null and so clear the field, while a null sent to a
            // non-nullable branch such as selector 7 makes the cast throw.
            19 -> { state.nationalCup = p1 as CupCompetition? }
            20 -> { state.relegationState = p1 as RelegationState? }
            21 -> { state.players = p1 as Array<Player> }
            22 -> { state.cup = p1 as CupCompetition? }
            23 -> { state.lastUpdated = p1 as Date }
            24 -> { state.managers = p1 as Array<Manager> }
            25 -> { state.playoffState = p1 as PlayoffState? }
            26 -> { state.advertisingRevenue = p1 as Dictionary<UUID, Double> }
            27 -> { state.teamIndexCache = p1 as Dictionary<UUID, Int> }
            28 -> { state.otherIncome = p1 as Dictionary<UUID, Double> }
            else -> { state.budgets = p1 as Dictionary<UUID, Double> }
        }
    }
}
