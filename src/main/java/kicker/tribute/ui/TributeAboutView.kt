/*
 * Builds a small about panel that shows a fixed title line, the model's build stamp, and its
 * season and matchday labels joined by a middle dot. When showsHeader is true, a large heading
 * goes on top and a back button that calls onDismiss goes at the bottom. Evaluate first swaps in
 * the saved selectedIndex state, then hands off to super.Evaluate. The body wraps aboutContent in
 * a ComposeBuilder.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class TributeAboutView: View {
    /**
     * Starts as a fresh State(0) on each construction. Evaluate replaces it with the instance kept
     * by rememberSaveable.
     */
    internal var selectedIndex: State<Int> = State(0)
    internal val model: LeagueState
    internal val showsHeader: Boolean
    internal val onDismiss: () -> Unit

    constructor(model: LeagueState, showsHeader: Boolean, onDismiss: () -> Unit) {
        this.model = model.sref()
        this.showsHeader = showsHeader
        this.onDismiss = onDismiss
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Keep the selection across recompositions and configuration changes.
        val rememberedSelectedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(selectedIndex) }
        // Reassigning matters: without it, reads and writes would hit the construction-time
        // State(0), not the saved one. The initializer only runs the first time, so later values
        // of the field are ignored.
        selectedIndex = rememberedSelectedIndex
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext -> aboutContent(composectx) }
    }

    // aboutContent is named by the body alone: the page that the "Mehr" menu's "Über" shows (SoloMiscView's
    // lines: title, build, season and matchday); with its own header it closes through onDismiss.
    @Composable
    internal fun aboutContent(composectx: ComposeContext): ComposeResult {
        VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                if (showsHeader) {
                    // The heading and the back button both depend on showsHeader, so a caller that
                    // supplies its own header gets neither.
                    Text("ÜBER").font(RetroFont.bold(28.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                }
                Text("KICKER MANAGERGAME").font(RetroFont.body(15.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                Text(model.buildStamp).font(RetroFont.body(15.0)).foregroundColor(TributeColors.plainColor).Compose(composectx)
                // For example, labels "A" and "B" render as "A · B".
                Text("${model.seasonLabel} · ${model.matchdayLabel}").font(RetroFont.body(15.0)).foregroundColor(TributeColors.plainColor).Compose(composectx)
                if (showsHeader) {
                    // The only way out of this view; without the header there is no button and
                    // onDismiss is never called from here.
                    TributeButton("Zurück", onDismiss).Compose(composectx)
                }
                ComposeResult.ok
            }
        }.Compose(composectx)
        return ComposeResult.ok
    }

    companion object {
    }
}
