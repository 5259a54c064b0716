package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.GameSession
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Group
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

class ClassicLeagueTableView(
    game: GameSession,
    selectedIndex: Int,
    val onSelect: () -> Unit
) : View {
    val game: GameSession = game.sref()
    var selectedIndex: State<Int> = State(selectedIndex)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Unchecked cast; the context's saver is assumed to handle State<Int> values.
        @Suppress("UNCHECKED_CAST")
        val stateSaver = context.stateSaver as Saver<State<Int>, Any>
        // The constructor value only seeds the first composition; after that, and after a
        // saved-state restore, the remembered State replaces the field.
        selectedIndex = rememberSaveable(stateSaver = stateSaver) { mutableStateOf(selectedIndex) }.value
        return super.Evaluate(context, options)
    }

    override fun body(): View = ComposeBuilder(LeagueTableContent(this, 0))

    companion object {
        @JvmStatic
        fun labeledGroup(label: String, value: Double, enabled: Boolean): Group =
            Group(LabeledRowContent(value, label, enabled, 0))

        @JvmStatic
        fun coloredTextGroup(value: Double, label: String, color: Color, enabled: Boolean): Group {
            // 15pt body font in the caller's color; the value is passed beside the text to
            // ValueRowContent.
            val text = androidx.media3.common.util.e.o(1, Text(label).font(RetroFont.body(15.0)).foregroundColor(color), 0.6)
            return Group(ValueRowContent(value, text, enabled))
        }
    }
}
