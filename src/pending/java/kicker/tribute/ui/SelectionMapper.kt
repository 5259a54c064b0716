/*
 * Turns one untyped input value into a result for a fixed case chosen by caseIndex, using the game
 * data held in a GameRepository. Most cases cast the input to a player, team, manager, UUID, tuple
 * or number. They then look up related data in store.game and return a tuple, a row object, a flag
 * or a scaled value. Cases 10 and 13 write the input into the store and return Unit instead. Any
 * caseIndex outside 0 to 19 goes to the last branch, which pairs a player with a matched team and
 * its season points.
 */
package kicker.tribute.ui

import kicker.game.core.GameBalanceTables
import kicker.game.core.Manager
import kicker.game.core.Player
import kicker.game.core.PlayerTeamMatcher
import kicker.game.core.ScenarioConfig
import kicker.game.core.Team
import kicker.game.core.TeamArgFunction
import kicker.game.core.TransferOffer
import kicker.online.core.SortComparator
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Int
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.filter
import skip.lib.rounded
import skip.lib.sref

internal class SelectionMapper(
    val store: GameRepository,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * caseIndex is fixed when the object is built, so one instance always takes the same branch.
     * The input must have the type that branch casts to.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> store.game.teams[(value) as Int].id
        1 -> { val player = (value) as Player; Tuple2(player.sref(), store.game.teams.first(PlayerTeamMatcher(13, player))) }
        // The third element is a card weight in which each red card counts four and each yellow
        // card one, so 3 yellows and 1 red give 7.
        2 -> { val player = (value) as Player; Tuple3(player.sref(), store.game.teams.first(PlayerTeamMatcher(15, player)), player.yellowCards + player.redCards * 4) }
        // The player rating is multiplied by a constant and by 10, then rounded to an Int.
        3 -> { val player = (value) as Player; PlayerTeamSlot(player, store.game.teams.first(PlayerTeamMatcher(16, player)), Int((GameRepository.playerRating(player) * 2.0408163265306123 * 10.0).rounded())) }
        // Attendance uses the team's stored average when it has home-attendance entries. Otherwise
        // it reduces the team's filtered matches from 0 with SortComparator(6) and divides by
        // their count, or gives 0 when there are none. Utilisation is an integer percent of
        // capacity: 15000 of 20000 seats gives 75, and a capacity of 0 gives 0 rather than
        // dividing by zero.
        4 -> { val team = (value) as Team; val teamMatches = store.game.matches.filter(TeamArgFunction(19, team)); val attendance = if (team.homeAttendanceCount > 0) team.averageHomeAttendance else if (teamMatches.isEmpty()) 0 else teamMatches.reduce(0, SortComparator(6)) / teamMatches.count; TeamPosition(team, attendance, if (team.stadiumCapacity > 0) attendance * 100 / team.stadiumCapacity else 0) }
        // Gives null when no team has this UUID.
        5 -> store.game.findTeam((value) as UUID)?.sharePrice
        6 -> { val player = (value) as Player; Tuple2(player.sref(), store.game.teams.first(PlayerTeamMatcher(12, player))) }
        7 -> ((value) as Manager).id == store.game.currentManager?.id
        // The input is (index, (team ID, team ID)). A team that is not found is shown as "?".
        8 -> { val (index, teamIDs) = (value) as Tuple2<*, *>; val pairing = (teamIDs) as Tuple2<*, *>; FixtureRow((index) as Int, store.game.findTeam((pairing.element0) as UUID)?.name ?: "?", store.game.findTeam((pairing.element1) as UUID)?.name ?: "?") }
        9 -> GameBalanceTables.scaledMoney((value) as Int, store.moneyFactor)
        10 -> { store.selectedTeam = ((value) as ScenarioConfig).sref(); Unit }
        // Gives null when the manager's team is not found.
        11 -> ((value) as Manager).let { manager -> store.game.findTeam(manager.teamID)?.let { Manager2(it.name, it.id) } }
        // The input pairs a player with a transfer offer. The buyer name falls back to "Unbekannt"
        // when the buyer team is missing.
        12 -> { val tuple = (value) as Tuple2<*, *>; val offer = tuple.element1 as TransferOffer; TributeTransferOffer(tuple.element0 as Player, offer.id, offer.amount, store.game.findTeam(offer.buyerTeamID)?.name ?: "Unbekannt") }
        13 -> { store.schedule = ((value) as Array<kicker.game.core.GameMatch>).sref(); Unit }
        // Cases 14 to 17 build the same player row and differ only in its colour.
        14 -> GameRepository.playerTeamRow(store, (value) as Player, TributeColor.magenta)
        15 -> GameRepository.playerTeamRow(store, (value) as Player, TributeColor.green)
        16 -> GameRepository.playerTeamRow(store, (value) as Player, TributeColor.cyan)
        17 -> GameRepository.playerTeamRow(store, (value) as Player, TributeColor.red)
        // True only when the manager's team is found and its leagueIndex is 0. A missing team
        // yields null, which is not equal to 0, so the result is false.
        18 -> ((value) as Manager).let { manager -> store.game.findTeam(manager.teamID)?.leagueIndex == 0 }
        19 -> ((value) as Team).id == store.game.userTeamID
        else -> { val player = (value) as Player; val team = store.game.teams.first(PlayerTeamMatcher(14, player)); Tuple3(player.sref(), team, player.seasonPoints10) }
    }
}
