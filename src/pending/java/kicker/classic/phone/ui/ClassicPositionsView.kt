package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.tribute.ui.GameSession
import skip.lib.*
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

class ClassicPositionsView(
    viewModel: GameSession,
    val onSelect: () -> Unit
): View {
    /**
     * Null means no position is selected.
     */
    var selection: State<PlayerPosition?> = State(null)
    val viewModel: GameSession = viewModel.sref()

    override fun Evaluate(context: ComposeContext, options: Int, composer: Composer, changed: Int): List<Renderable> {
        val composerImpl = composer as androidx.compose.runtime.h0
        composerImpl.h0(-1688052862)
        val inputs = arrayOf<Any>()
        val stateSaver = context.stateSaver
        val invalid = composerImpl.i(this)
        var initial = composerImpl.S()
        if (invalid || initial === androidx.compose.runtime.l.a) {
            initial = PositionsContent(this, 0)
            composerImpl.q0(initial)
        }
        @Suppress("UNCHECKED_CAST")
        selection = androidx.compose.runtime.saveable.l.c(inputs, stateSaver, initial as Function0<*>, composerImpl, 0).value as State<PlayerPosition?>
        // Only the bits of changed selected by 0x3fe are forwarded to the base Evaluate.
        val list = super.Evaluate(context, options, composerImpl, changed and 0x3fe)
        composerImpl.r(false)
        return list
    }

    override fun body(): View {
        return ComposeBuilder(PositionsBody(this, 2))
    }

    fun legend(): View {
        val view = HStack(spacing = 4.0, content = PositionsContent(this, 6))
            .font(RetroFonts.bold(13.0))
        val tinted = view.foregroundColor(ClassicTheme.accent)
        return tinted.padding(Edge.Set.horizontal, 10.0)
            .padding(Edge.Set.vertical, 6.0)
            .background(ClassicTheme.defender)
    }

    fun playerRow(player: Player): View {
        val position = player.position
        val color = positionColor(position, false)
        // Players who are unavailable in any way are highlighted.
        val statusColor: Color = if (player.status == PlayerStatus.ok && player.suspensionWeeks == 0 && (player.trainingCampWeeks ?: 0) == 0) {
            color.opacity(0.85)
        } else {
            ClassicTheme.forward
        }
        val view = HStack(spacing = 4.0, content = androidx.compose.animation.core.n0(player, this, color, statusColor, 10))
            .font(RetroFonts.body(16.0))
        val padded = view.padding(Edge.Set.horizontal, 10.0)
            .padding(Edge.Set.vertical, 8.0)
        val rectangle = Rectangle()
        // A 1-point rule at the bottom edge, at 12% foreground opacity, separates rows.
        return padded.overlay(rectangle.fill(ClassicTheme.foreground.opacity(0.12)).frame(height = 1.0), Alignment.bottom)
    }

    companion object {
        /**
         * The when has no else branch, so a new PlayerPosition case must get a color here; dimmed
         * lowers opacity to 0.45.
         */
        fun positionColor(position: PlayerPosition, dimmed: Boolean): Color {
            val color = when (position) {
                PlayerPosition.goalkeeper -> ClassicTheme.goalkeeper
                PlayerPosition.defender -> ClassicTheme.defender
                PlayerPosition.midfielder -> ClassicTheme.midfielder
                PlayerPosition.forward -> ClassicTheme.forward
            }
            return if (dimmed) color.opacity(0.45) else color
        }

        /**
         * The selected position shows at full opacity and bold, the others at 0.55 and regular
         * weight; a null selectedPosition selects none. The fixed 30-point width keeps counts
         * aligned in columns.
         */
        fun positionCount(count: Int, position: PlayerPosition, selectedPosition: PlayerPosition?): View {
            val isSelected = position == selectedPosition
            val view = Text(count.toString()).font(RetroFonts.body(16.0))
                .frame(width = 30.0, alignment = Alignment.center)
                .foregroundColor(positionColor(position, false))
                .opacity(if (isSelected) 1.0 else 0.55)
            return view.fontWeight(if (isSelected) Font.Weight.bold else Font.Weight.regular)
        }
    }
}
