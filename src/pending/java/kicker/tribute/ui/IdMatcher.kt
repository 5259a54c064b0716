/*
 * Matches one object against a stored UUID, and the kind set at construction picks both the
 * expected type and the comparison. invoke casts its argument to the type that the kind implies,
 * so each kind must be used only with values of that type: Player, Team, CupFixture,
 * TransferOffer, Manager, PendingTransfer or a bare UUID. Any kind not listed falls through to the
 * Player comparison.
 */
package kicker.tribute.ui

import hello.skip.IdMatchers
import kicker.game.core.CupFixture
import kicker.game.core.Manager
import kicker.game.core.Player
import kicker.game.core.Team
import kicker.game.core.TransferOffer
import skip.foundation.UUID

// Predicate over game objects; kind selects which comparison against id is made.
class IdMatcher : (Any?) -> Boolean {
    val id: UUID
    val kind: Int
    constructor(id: UUID, kind: Int) {
        this.id = id
        this.kind = kind
    }

    /**
     * Most kinds pass the work to IdMatchers.matchesPlayer or IdMatchers.matchesTeam. If the value
     * is null or is not the type the kind expects, the cast throws instead of returning false.
     */
    override fun invoke(value: Any?): Boolean {
        when (kind) {
            0 -> return IdMatchers.matchesPlayer(value as Player, id)
            1 -> {
                val fixture = value as CupFixture
                // True only for an undecided fixture, where winnerID is still null and id is the
                // home or away side. A decided fixture never matches, even if the team played in
                // it.
                return fixture.winnerID == null && (fixture.homeTeamID == id || fixture.awayTeamID == id)
            }
            2 -> return IdMatchers.matchesTeam(value as Team, id)
            3 -> return IdMatchers.matchesPlayer(value as Player, id)
            4 -> {
                val offer = value as TransferOffer
                return offer.id == id
            }
            5 -> return IdMatchers.matchesTeam(value as Team, id)
            6 -> return IdMatchers.matchesTeam(value as Team, id)
            7 -> return IdMatchers.matchesPlayer(value as Player, id)
            8 -> return IdMatchers.matchesTeam(value as Team, id)
            9 -> return IdMatchers.matchesPlayer(value as Player, id)
            10 -> return IdMatchers.matchesTeam(value as Team, id)
            11 -> return IdMatchers.matchesTeam(value as Team, id)
            12 -> return IdMatchers.matchesPlayer(value as Player, id)
            13 -> {
                val manager = value as Manager
                // This test is inverted: kind 13 matches every manager whose teamID differs from
                // id, so it selects all managers except the one tied to that team.
                return manager.teamID != id
            }
            14 -> return IdMatchers.matchesPlayer(value as Player, id)
            15 -> return IdMatchers.matchesPlayer(value as Player, id)
            16 -> {
                val offer = value as TransferOffer
                return offer.id == id
            }
            17 -> return IdMatchers.matchesTeam(value as Team, id)
            18 -> return IdMatchers.matchesPlayer(value as Player, id)
            19 -> return IdMatchers.matchesTeam(value as Team, id)
            20 -> {
                val uuid = value as UUID
                return uuid == id
            }
            21 -> {
                val transfer = value as PendingTransfer
                return transfer.offerId == id
            }
            22 -> return IdMatchers.matchesPlayer(value as Player, id)
            23 -> return IdMatchers.matchesPlayer(value as Player, id)
            24 -> return IdMatchers.matchesPlayer(value as Player, id)
            25 -> return IdMatchers.matchesPlayer(value as Player, id)
            else -> return IdMatchers.matchesPlayer(value as Player, id)
        }
    }
}
