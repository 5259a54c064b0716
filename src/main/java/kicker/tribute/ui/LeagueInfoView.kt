/*
 * Shows league information for a GameSession as a View whose body hands itself to
 * LeagueInfoContent in mode 1. An Int selection lives in a State field, and Evaluate swaps that
 * field for a saveable copy before the body is built. The companion offers two builders used for
 * info groups and styled text.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.InfoGroupContent
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Group
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

class TributeLeagueInfoView(league: GameSession, initialSelection: kotlin.Int, val title: String?, val isCompact: Boolean, val onSelect: () -> Unit) : View {
    val league: GameSession = league.sref()
    var selection: State<Int> = State(initialSelection)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Keeps the selection across recompositions and configuration changes
        val rememberedSelection by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(selection) }
        // Swapping in the remembered state before super.Evaluate means body and its content read
        // the saved selection rather than the fresh initialSelection.
        selection = rememberedSelection
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(LeagueInfoContent(this, 1))
    }

    companion object {
        fun infoGroup(text: String, size: Double, emphasized: Boolean): Group {
            return Group(InfoGroupContent(size, text, emphasized, 1))
        }

        fun styledText(size: Double, text: String, color: Color, emphasized: Boolean): ComposeBuilder {
            return ComposeBuilder(StyledTextContent(size, text, color, emphasized))
        }
    }
}
