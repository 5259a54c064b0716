/*
 * Holds the transfer offer panel's state and the money rules behind it. A TransferPanel keeps the
 * team, the player and a transfer callback, plus seven State values. Evaluate swaps each of these
 * for its remembered instance before the body, built by transferPanelBody with part 0, renders.
 * adjustAmount moves the offered amount within limits set by the team. transferCost derives a fee
 * from the team's money factor, the player's transfer value and a scout level.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.scaleMoney
import kicker.classic.phone.ui.ButtonLabel
import kicker.game.core.Player
import skip.lib.*
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

internal class TransferPanel : View {
    val team: LeagueState
    val player: Player
    val onTransfer: () -> Unit
    var amountState: State<Int>
    var offerState: State<Int>
    var confirmState: State<Boolean>
    var queryState: State<String>
    var loadingState: State<Boolean>
    var checkedState: State<Boolean>
    var enabledState: State<Boolean>

    constructor(team: LeagueState, player: Player, onTransfer: () -> Unit) {
        this.team = team.sref()
        this.player = player.sref()
        this.onTransfer = onTransfer
        // These zero, false and empty values only seed the first composition; Evaluate replaces
        // the State objects afterwards.
        amountState = State(0)
        offerState = State(0)
        confirmState = State(false)
        queryState = State("")
        loadingState = State(false)
        checkedState = State(false)
        enabledState = State(false)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each field is replaced with the State kept by rememberSaveable through the context's
        // saver, so edits survive recomposition and saved-state restoration. This must happen
        // before super.Evaluate, which renders body() from these fields.
        amountState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(amountState) }.value
        offerState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(offerState) }.value
        confirmState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(confirmState) }.value
        queryState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(queryState) }.value
        loadingState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(loadingState) }.value
        checkedState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(checkedState) }.value
        enabledState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(enabledState) }.value
        return super.Evaluate(context, options)
    }

    override fun body(): View = ComposeBuilder(transferPanelBody(this, 0))

    // Keeps the amount between zero and what the team may spend on this player.
    fun adjustAmount(delta: Int) {
        val team = this.team
        // The cap is the smaller of the scaled 9999999 ceiling and the team's transfer budget for
        // this particular player.
        val maxAmount = min(team.scaleMoney(9999999), team.transferBudget(player.id))
        var next = amountState.wrappedValue + delta
        // The lower clamp runs first, then the upper cap. With amount 500 and delta -800, the sum
        // -300 becomes 0. With a cap of 2000 and a sum of 2500, the stored result is 2000.
        if (next < 0) {
            next = 0
        }
        amountState.wrappedValue = if (next <= maxAmount) next else maxAmount
    }

    // Fee from the team's money factor plus a share of the transfer value that grows with the scout level, rounded down to a multiple of 10.
    fun transferCost(scoutLevel: Int): Int {
        val teamFee = Double(1000)
        val teamFeeRate = Int(team.moneyFactor * teamFee)
        // The divisor runs from 670 at scout level 0 down to 450 at level 4, so a higher scout
        // level adds a larger share of the transfer value.
        val transferValueAdjust = player.transferValue / ((4 - scoutLevel) * 55 + 450)
        // Example: a transferValue of 100000 at scout level 2 gives 100000/560 = 178. A
        // moneyFactor of 1.25 gives 1250. Their sum, 1428, truncates to 1420.
        return (transferValueAdjust + teamFeeRate) / 10 * 10
    }

    companion object {
        fun plainButton(label: String, action: () -> Unit): View {
            // Wraps a size-11 ButtonLabel in a plain-styled Button that runs action when pressed.
            return Button(action, ButtonLabel(label, 11)).buttonStyle(ButtonStyle.plain)
        }
    }
}
