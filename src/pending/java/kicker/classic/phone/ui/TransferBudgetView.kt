/*
 * Holds the editable bid state for one player's transfer against a `GameSession`. `init` creates
 * seven `State` fields, and `Evaluate` swaps each one for the instance `rememberSaveable` keeps,
 * so values survive recomposition and saved state. `body` delegates rendering to `ViewBodyBuilder`
 * kind 3. `adjustAmount` clamps the bid, `computeTransferValue` derives a value from the player's
 * transfer value, and companion helpers build a label row and a plain button.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.CodecHelpers
import kicker.game.core.Player
import kicker.tribute.ui.GameSession
import skip.lib.min
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class TransferBudgetView(team: GameSession, player: Player, onConfirm: () -> Unit) : View {
    val team: GameSession
    val player: Player
    val onConfirm: () -> Unit
    /**
     * These are `var` so that `Evaluate` can replace the `init` values with the remembered
     * instances.
     */
    var amount: State<Int>
    var count: State<Int>
    var showsConfirmation: State<Boolean>
    var message: State<String>
    var showsMessage: State<Boolean>
    var isSubmitted: State<Boolean>
    var isDismissed: State<Boolean>

    init {
        this.team = team.sref()
        this.player = player.sref()
        this.onConfirm = onConfirm
        amount = State(0)
        count = State(0)
        showsConfirmation = State(false)
        message = State("")
        showsMessage = State(false)
        isSubmitted = State(false)
        isDismissed = State(false)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On the first composition the `init` State is stored; later passes get the stored one
        // back. These assignments must run before `super.Evaluate` renders the body.
        amount = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(amount) }.value
        count = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(count) }.value
        showsConfirmation = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(showsConfirmation) }.value
        message = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(message) }.value
        showsMessage = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(showsMessage) }.value
        isSubmitted = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isSubmitted) }.value
        isDismissed = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isDismissed) }.value
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(ViewBodyBuilder(this, 3))
    }

    // Keeps the bid between zero and the smaller of the scaled cap and the transfer budget.
    fun adjustAmount(delta: Int) {
        val team = this.team
        val maxAmount = (min(CodecHelpers.scaleMoney(team, 9999999), team.transferBudget(player.id)) as Number).toInt()
        var newAmount = amount.wrappedValue + delta
        // The lower clamp runs before the upper one: with amount 100, delta -300 gives 0.
        if (newAmount < 0) {
            newAmount = 0
        }
        // For example, a budget of 500000 below the scaled cap makes 600000 clamp to 500000.
        val clamped = if (newAmount <= maxAmount) newAmount else maxAmount
        amount.wrappedValue = clamped
    }

    // Rounded down to a multiple of ten.
    fun computeTransferValue(scoreFormula: Int): Int {
        val base = team.moneyScale * 1000
        // The divisor is 670, 615, 560 or 505 for `scoreFormula` 0–3. With transferValue 1000000,
        // formula 0 and moneyScale 2: 1000000/670 = 1492, plus 2000 = 3492, giving 3490.
        return (player.transferValue / ((4 - scoreFormula) * 55 + 450) + base) / 10 * 10
    }

    companion object {
        @JvmStatic
        fun makeLabelRow(title: String, value: String): HStack {
            return HStack(spacing = 8.0, content = androidx.compose.animation.core.g(28, title, value))
        }

        @JvmStatic
        fun makeActionButton(label: String, action: () -> Unit): View {
            // The plain style drops the default button styling, and `TextLabelContent` kind 0
            // supplies the label.
            return Button(action, TextLabelContent(label, 0)).buttonStyle(ButtonStyle.plain)
        }
    }
}
