/*
 * Holds the navigation and selection state of the transfer area and composes its body through
 * TransferContentBlock kind 8. The four State fields start with defaults in the constructor, and
 * Evaluate swaps them for values kept by rememberSaveable, so they survive recomposition and
 * saved-state restoration. navigate checks the model's transfer window before entering a screen,
 * clears any selection, and then switches the visible screen. The companion supplies a fixed panel
 * colour and a colour for each player position.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class TributeTransferView : View {
    var screen: State<TransferScreen>
    var selection: State<Any?>
    var tabIndex: State<Int>
    var selectedPlayer: State<Player?>
    val model: TributeViewModel
    val onBack: () -> Unit

    constructor(model: TributeViewModel, onBack: () -> Unit) {
        this.screen = State(TransferScreen.menu)
        this.selection = State(null)
        this.tabIndex = State(0)
        this.selectedPlayer = State(null)
        this.model = model.sref()
        this.onBack = onBack
    }

    fun showScreen(target: TransferScreen) {
        screen.wrappedValue = target
    }

    fun menuButton(title: String, color: Color, subtitle: String, action: () -> Unit): View {
        return Button(action, androidx.compose.animation.core.n0(title, color, subtitle, this, 21))
            .buttonStyle(ButtonStyle.plain)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On every evaluation, each field is replaced by its remembered State before
        // super.Evaluate builds the body. The constructor values only seed the first composition.
        screen = rememberSaveable(stateSaver = context.stateSaver as Saver<State<TransferScreen>, Any>) { mutableStateOf(screen) }.value
        selection = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Any?>, Any>) { mutableStateOf(selection) }.value
        tabIndex = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(tabIndex) }.value
        selectedPlayer = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Player?>, Any>) { mutableStateOf(selectedPlayer) }.value
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(TransferContentBlock(this, 8))
    }

    // Every screen except negotiation requires an open transfer window
    fun navigate(target: TransferScreen) {
        // With the window closed, navigate(menu) shows the closed screen and leaves the selection
        // as it was, while navigate(negotiate) still goes ahead.
        if (target != TransferScreen.negotiate && !model.isTransferOpen) {
            showScreen(TransferScreen.closed)
            return
        }
        // Clearing the selection first means the new screen never starts with a selection left
        // over from the previous one.
        selection.wrappedValue = null
        showScreen(target)
    }

    fun selectPlayer(player: Player?) {
        selectedPlayer.wrappedValue = player.sref()
    }

    companion object {
        fun panelBackground(): Color {
            return Color(0.055, 0.082, 0.078)
        }

        fun positionColor(position: PlayerPosition): Color {
            // The when has no else branch and covers all four positions, so adding a position to
            // the enum makes this fail to compile until it gets a colour.
            return when (position) {
                PlayerPosition.goalkeeper -> TributeColors.tertiaryAccent
                PlayerPosition.defender -> TributeColors.secondaryAccent
                PlayerPosition.midfielder -> TributeColors.accentColor
                PlayerPosition.forward -> TributeColors.highlightColor
            }
        }
    }
}
