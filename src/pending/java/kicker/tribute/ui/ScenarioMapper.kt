/*
 * Acts as one function object whose caseIndex picks one of many mappings from an untyped value to
 * a row, tuple, flag or formatted value, reading game data through the owning TransferService.
 * Each case casts its input to the type it expects, so a mapper must only be applied to values of
 * that type or the cast fails. A few cases write to the owner's scenario, rows or selection state
 * and return Unit instead of producing a value.
 */
package kicker.tribute.ui

import kicker.game.core.IntCombiner
import kicker.game.core.Manager
import kicker.game.core.MoneyFormat
import kicker.game.core.Player
import kicker.game.core.PlayerTeamFilter
import kicker.game.core.ScenarioConfig
import kicker.game.core.Team
import kicker.game.core.TeamMatchFilter
import kicker.game.core.TransferOffer
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Int
import skip.lib.Set
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.filter
import skip.lib.rounded
import skip.lib.sref

internal class ScenarioMapper : (Any?) -> Any? {
    val caseIndex: Int
    val owner: TransferService

    constructor(owner: TransferService, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
    }

    // Each case index selects one of the mapping functions used by the owner.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val player = value as Player
                val team = owner.game.teams.first(PlayerTeamFilter(15, player))
                val yellowCards = player.yellowCards
                // The third element weighs a red card as four yellows: 1 red and 2 yellows give 1
                // * 4 + 2 = 6.
                return Tuple3(player.sref(), team, player.redCards * 4 + yellowCards)
            }
            1 -> {
                val team = value as Team
                val records = owner.game.attendanceRecords.filter(TeamMatchFilter(21, team))
                // The team's own home average wins when it has any home matches counted; otherwise
                // the attendance records are averaged, and an empty record list yields 0 so
                // nothing divides by zero.
                val averageHomeAttendance = if (team.homeAttendanceCount > 0) {
                    team.averageHomeAttendance
                } else if (records.isEmpty) {
                    0
                } else {
                    // The combined value is divided by the record count with integer division, so
                    // any remainder is dropped.
                    records.reduce(0, IntCombiner(9)) / records.count
                }
                // Whole-number percentage of capacity, for example 15000 * 100 / 20000 = 75; a
                // capacity of 0 gives 0.
                val utilization = if (team.stadiumCapacity > 0) averageHomeAttendance * 100 / team.stadiumCapacity else 0
                return TeamAttendanceRow(team, averageHomeAttendance, utilization)
            }
            2 -> {
                val id = value as UUID
                val team = owner.game.teamById(id)
                // Null when no team has this id.
                return team?.sharePrice
            }
            3 -> {
                val player = value as Player
                val team = owner.game.teams.first(PlayerTeamFilter(12, player))
                return Tuple2(player.sref(), team)
            }
            4 -> {
                val manager = value as Manager
                val current = owner.game.currentManager
                // False whenever no manager is current, since the id is then compared against
                // null.
                return manager.id == current?.id
            }
            5 -> {
                val tuple = value as Tuple2<Int, Tuple2<UUID, UUID>>
                val week = tuple.component1()
                val pairing = tuple.component2()
                val game = owner.game
                // Unknown team ids show as "?" rather than dropping the fixture.
                val homeName = game.teamById(pairing.element0)?.name ?: "?"
                val awayName = owner.game.teamById(pairing.element1)?.name ?: "?"
                return FixtureRow(week, homeName, awayName)
            }
            6 -> {
                val amount = value as Int
                return MoneyFormat.scaledMoney(amount, owner.moneyFactor)
            }
            7 -> {
                val config = value as ScenarioConfig
                // Stores the chosen config in the owner's scenario state; the Unit result carries
                // no data.
                owner.scenarioState.wrappedValue = config.sref()
                return Unit
            }
            8 -> {
                val manager = value as Manager
                val team = owner.game.teamById(manager.teamID)
                var row: ManagerTeamRow? = null
                if (team != null) {
                    val id = team.id
                    val name = team.name
                    team.capital
                    row = ManagerTeamRow(name, id)
                }
                // Stays null when the manager's team id matches no team.
                return row
            }
            9 -> {
                val tuple = value as Tuple2<Player, TransferOffer>
                val player = tuple.element0
                val offerID = tuple.element1.id
                val amount = tuple.element1.amount
                // Falls back to the literal "Unbekannt" when the buying team is not found.
                val buyerName = owner.game.teamById(tuple.element1.buyerTeamID)?.name ?: "Unbekannt"
                tuple.element1.contractWeeks
                tuple.element1.salary
                return TransferOfferRow(player, offerID, amount, buyerName)
            }
            10 -> {
                val rows = value as Array<Player>
                owner.rowsState.wrappedValue = rows.sref()
                return Unit
            }
            11 -> return owner.playerBadge(value as Player, AccentColor.magenta)
            12 -> return owner.playerBadge(value as Player, AccentColor.green)
            13 -> return owner.playerBadge(value as Player, AccentColor.cyan)
            14 -> return owner.playerBadge(value as Player, AccentColor.red)
            15 -> {
                val manager = value as Manager
                val team = owner.game.teamById(manager.teamID)
                // True only when the manager's team exists and sits at league index 0.
                return team != null && team.leagueIndex == 0
            }
            16 -> {
                val team = value as Team
                return team.id == owner.game.playerTeamID
            }
            17 -> {
                val player = value as Player
                val team = owner.game.teams.first(PlayerTeamFilter(14, player))
                return Tuple3(player.sref(), team, player.seasonPoints10)
            }
            18 -> {
                val index = value as Int
                // The index must lie within owner.game.teams; the team's id is returned, not the
                // team.
                return owner.game.teams[index].id
            }
            19 -> {
                val player = value as Player
                val team = owner.game.teams.first(PlayerTeamFilter(13, player))
                return Tuple2(player.sref(), team)
            }
            20 -> {
                val selection = value as Set<UUID>
                owner.selectionState.wrappedValue = selection.sref()
                return Unit
            }
            else -> {
                val player = value as Player
                // The cast requires that some team matches the player's filter.
                val team = owner.game.teams.first(PlayerTeamFilter(16, player)) as Team
                // 100 / 49 rescales the rating to a 0–100 range, kept with one decimal.
                val rating = Int((TransferService.rawRating(player) * 2.0408163265306123 * 10.0).rounded())
                return PlayerRatingRow(player, team, rating)
            }
        }
    }
}
