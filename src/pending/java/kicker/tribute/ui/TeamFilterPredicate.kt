/*
 * Tests one collection element against a fixed UUID, and the integer kind picks both the type the
 * element is cast to and the test. Teams and players are checked through EntityMatch. Match
 * results and cup fixtures are checked by their home and away team IDs, a team by its player ID
 * list, and a manager by its team ID.
 */
package kicker.tribute.ui

import hello.skip.EntityMatch
import kicker.game.core.CupFixture
import kicker.game.core.Manager
import kicker.game.core.MatchResult
import kicker.game.core.Player
import kicker.game.core.Team
import skip.foundation.UUID

class TeamFilterPredicate(val id: UUID, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(o: Any?): Boolean {
        // Each branch casts o with `as`, so a null or wrongly typed element throws instead of
        // returning false, and callers must pair each kind with elements of the matching type; any
        // kind outside 0 to 28, negatives included, falls to the final player ID test.
        return when (kind) {
            // Kind 0 is the only branch that negates its test, so it keeps teams for which
            // teamLinkedTo is false.
            0 -> !EntityMatch.teamLinkedTo(o as Team, id)
            1 -> EntityMatch.teamHasId(o as Team, id)
            2 -> {
                val result = o as MatchResult
                result.homeTeamID == id
            }
            3 -> {
                val result = o as MatchResult
                result.awayTeamID == id
            }
            4 -> {
                val result = o as MatchResult
                // Kinds 4 and 20 accept a result when the ID is either the home or the away team,
                // whereas kinds 2 and 3 check a single side.
                result.homeTeamID == id || result.awayTeamID == id
            }
            5 -> EntityMatch.teamHasId(o as Team, id)
            6 -> EntityMatch.playerHasId(o as Player, id)
            7 -> EntityMatch.playerHasId(o as Player, id)
            8 -> EntityMatch.teamHasId(o as Team, id)
            9 -> EntityMatch.playerHasId(o as Player, id)
            10 -> EntityMatch.teamHasId(o as Team, id)
            11 -> EntityMatch.teamHasId(o as Team, id)
            12 -> EntityMatch.playerHasId(o as Player, id)
            13 -> EntityMatch.teamHasId(o as Team, id)
            14 -> EntityMatch.teamHasId(o as Team, id)
            15 -> EntityMatch.teamHasId(o as Team, id)
            16 -> {
                val team = o as Team
                // Kind 16 checks whether the team's player list contains the ID rather than
                // comparing against the team's own ID.
                team.playerIDs.contains(id)
            }
            17 -> {
                val manager = o as Manager
                manager.teamID == id
            }
            18 -> EntityMatch.teamHasId(o as Team, id)
            19 -> EntityMatch.playerHasId(o as Player, id)
            20 -> {
                val result = o as MatchResult
                result.homeTeamID == id || result.awayTeamID == id
            }
            21 -> {
                val manager = o as Manager
                manager.teamID == id
            }
            22 -> EntityMatch.playerHasId(o as Player, id)
            23 -> EntityMatch.teamHasId(o as Team, id)
            24 -> EntityMatch.teamHasId(o as Team, id)
            25 -> {
                val fixture = o as CupFixture
                fixture.homeTeamID == id || fixture.awayTeamID == id
            }
            26 -> EntityMatch.playerHasId(o as Player, id)
            27 -> {
                val fixture = o as CupFixture
                fixture.homeTeamID == id || fixture.awayTeamID == id
            }
            28 -> EntityMatch.teamHasId(o as Team, id)
            else -> EntityMatch.playerHasId(o as Player, id)
        }
    }
}
