/*
 * Provides one predicate class that tests whether a game entity relates to a given UUID, usable
 * wherever an (Any?) -> Boolean is expected. The mode fixed at construction determines both the
 * runtime type the argument must have and the field that is compared. Because each branch casts
 * with as, passing a different type or null throws instead of returning false. Many modes repeat
 * the same test; for example, 1, 3 and 5 all call teamHasID on a Team.
 */
package kicker.tribute.ui

import hello.skip.playerHasID
import hello.skip.teamHasID
import hello.skip.teamReferences
import kicker.game.core.CupFixture
import kicker.game.core.Manager
import kicker.game.core.MatchResult
import kicker.game.core.Player
import kicker.game.core.Team
import skip.foundation.UUID

/**
 * Predicate over game entities that compares against a single UUID; `mode` selects
 * which entity type and which of its fields are checked.
 */
class IdMatchers(val id: UUID, val mode: Int) : (Any?) -> Boolean {

    override fun invoke(o: Any?): Boolean {
        when (mode) {
            0 -> {
                val team = o as Team
                // Modes 0 and 19 look the id up in the team's playerIDs, so here id is a player's
                // id, not the team's.
                return team.playerIDs.contains(id)
            }
            1 -> return teamHasID(o as Team, id)
            2 -> return playerHasID(o as Player, id)
            3 -> return teamHasID(o as Team, id)
            // Mode 4 negates teamReferences, so it selects teams that do not refer to the id.
            4 -> return !teamReferences(o as Team, id)
            5 -> return teamHasID(o as Team, id)
            6 -> {
                val result = o as MatchResult
                return result.homeTeamID == id
            }
            7 -> {
                val result = o as MatchResult
                return result.awayTeamID == id
            }
            8 -> {
                val result = o as MatchResult
                // Modes 8 and 24 match a result in which the team played on either side. Modes 6
                // and 7 test only the home side or only the away side.
                return result.homeTeamID == id || result.awayTeamID == id
            }
            9 -> return teamHasID(o as Team, id)
            10 -> return playerHasID(o as Player, id)
            11 -> return teamHasID(o as Team, id)
            12 -> return playerHasID(o as Player, id)
            13 -> return playerHasID(o as Player, id)
            14 -> return teamHasID(o as Team, id)
            15 -> return teamHasID(o as Team, id)
            16 -> return playerHasID(o as Player, id)
            17 -> return teamHasID(o as Team, id)
            18 -> return teamHasID(o as Team, id)
            19 -> {
                val team = o as Team
                return team.playerIDs.contains(id)
            }
            20 -> return teamHasID(o as Team, id)
            21 -> {
                val manager = o as Manager
                // Modes 21 and 25 compare the manager's teamID, so id is a team id here.
                return manager.teamID == id
            }
            22 -> return teamHasID(o as Team, id)
            23 -> return playerHasID(o as Player, id)
            24 -> {
                val result = o as MatchResult
                return result.homeTeamID == id || result.awayTeamID == id
            }
            25 -> {
                val manager = o as Manager
                return manager.teamID == id
            }
            26 -> return playerHasID(o as Player, id)
            27 -> return teamHasID(o as Team, id)
            28 -> return teamHasID(o as Team, id)
            else -> {
                // Open cup fixture involving the team
                val fixture = o as CupFixture
                // A set winnerID rules the fixture out. For example, homeTeamID equal to id with
                // winnerID null gives true, but the same fixture gives false once winnerID is set.
                return fixture.winnerID == null && (fixture.homeTeamID == id || fixture.awayTeamID == id)
            }
        }
    }
}
