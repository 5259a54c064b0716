package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.GameSession
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class ClassicResultsView(
    game: GameSession,
    selectedIndex: Int,
    val onSelect: () -> Unit
) : View {
    val results: GameSession = game.sref()
    var selectedIndex: State<Int> = State(selectedIndex)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        @Suppress("UNCHECKED_CAST")
        val rememberedSelectedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(selectedIndex) }
        selectedIndex = rememberedSelectedIndex
        // The field is reassigned before body is evaluated, so body reads the restored state.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(ResultsViewContent(this, 1))
    }

    companion object {
    }
}
