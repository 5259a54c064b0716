/*
 * Builds the contract negotiation screen for one player and team: it keeps the repository, player,
 * team ID and three outcome callbacks, and holds bid, minimum, premium, duration choice, salaries
 * and loaded flag as State.
 */
package hello.skip

import kicker.game.core.Player
import kicker.tribute.ui.GameRepository

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.State
import skip.ui.View

internal class NegotiateScreen: View, MutableStruct {

    /**
     * The last six arguments only seed State wrappers, so later edits go through those wrappers.
     */
    constructor(repo: GameRepository, player: Player, teamID: UUID, onCancel: () -> Unit, onAccepted: (Int) -> Unit, onRefusedTerms: () -> Unit, durationChoice: Int, bid: Int, minimum: Int, premium: Int, salaries: Array<Int>, loaded: Boolean) {
        this.repo = repo
        this.player = player.sref()
        this.teamID = teamID
        this.onCancel = onCancel
        this.onAccepted = onAccepted
        this.onRefusedTerms = onRefusedTerms
        this._durationChoice = State(durationChoice)
        this._bid = State(bid)
        this._minimum = State(minimum)
        this._premium = State(premium)
        this._salaries = State(salaries.sref())
        this._loaded = State(loaded)
    }
}
