/*
 * Drives a transfer-market screen from four State fields: the open panel, the chosen offer, a
 * counter and the chosen player. Evaluate swaps each field for its saveable copy before rendering,
 * and body hands the whole view to TransferViewContent. Panel changes go through openPanel, which
 * checks the session's transfer window. reset deselects the player and offer and returns to the
 * menu.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.tribute.ui.GameSession
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

/**
 * Transfer market for the classic kicker layout.
 */
class ClassicTransferView: View {
    /**
     * Starts at "menu", and openPanel may store "closed" instead of the panel that was asked for.
     */
    var panelState: State<String> = State("menu")
    var selectedOffer: State<Any?> = State(null)
    var counter: State<Int> = State(0)
    var selectedPlayer: State<Player?> = State(null)
    val transferModel: GameSession
    val onClose: () -> Unit

    constructor(transferModel: GameSession, onClose: () -> Unit) {
        this.transferModel = transferModel.sref()
        this.onClose = onClose
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Restore the view state across recompositions
        panelState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(panelState) }.value
        selectedOffer = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Any?>, Any>) { mutableStateOf(selectedOffer) }.value
        counter = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(counter) }.value
        selectedPlayer = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Player?>, Any>) { mutableStateOf(selectedPlayer) }.value
        // Runs after the four assignments so that the body reads the restored states, not fresh
        // initial ones.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(TransferViewContent(this, 4))
    }

    /**
     * Clears the player through selectPlayer, then clears the offer, then shows the menu; counter
     * keeps its value.
     */
    fun reset() {
        selectPlayer(null)
        selectedOffer.wrappedValue = null.sref()
        panelState.wrappedValue = "menu"
    }

    fun counterValue(): Int {
        return counter.wrappedValue
    }

    // Only the offers panel stays reachable while the transfer window is closed
    fun openPanel(panel: String) {
        // With the window closed, openPanel("menu") stores "closed" while openPanel("offers")
        // stores "offers"; with it open, any name is stored as given.
        if (!panel.equals("offers") && !transferModel.isTransferOpen) {
            panelState.wrappedValue = "closed"
            return
        }
        panelState.wrappedValue = panel
    }

    fun selectPlayer(player: Player?) {
        selectedPlayer.wrappedValue = player.sref()
    }

    companion object {
        fun positionColor(position: PlayerPosition): Color {
            // The when covers all four positions with no else branch, so a new PlayerPosition
            // needs its own branch here.
            return when (position) {
                PlayerPosition.goalkeeper -> AppColors.GOALKEEPER
                PlayerPosition.defender -> AppColors.DEFENDER
                PlayerPosition.midfielder -> AppColors.MIDFIELDER
                PlayerPosition.forward -> AppColors.FORWARD
            }
        }

        fun menuButton(title: String, action: () -> Unit): View {
            return Button(action, TextLabel(title, 9)).buttonStyle(ButtonStyle.plain)
        }
    }
}
