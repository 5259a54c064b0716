/*
 * Builds a full-screen result page from a TributeCupPrizeView in three pieces chosen by index: the
 * page frame, its column content and a bottom row holding a continue card. Each piece runs through
 * invoke, which hands the caller's context, composer and change flags to the composable compose
 * method. Nested pieces are created with remember keyed on view, and the view's highlighted flag
 * picks the larger of two sets of font sizes, paddings and widths.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility

// MARK: - ResultPage
// index 0 builds the whole page, 1 the column content, 2 the bottom button row.
class ResultPage(val view: TributeCupPrizeView, val index: Int) : (Any, Any, Any) -> ComposeResult {
    /**
     * Wraps compose in a composable lambda so invoke can call it with explicit composer arguments.
     */
    private val content: @Composable (ComposeContext) -> ComposeResult = { context -> compose(context) }

    // Runs the composable content with the composer and change flags handed in by the caller.
    override fun invoke(context: Any, composer: Any, changed: Any): ComposeResult {
        // Treats the one-parameter composable lambda as its three-parameter form so the raw
        // arguments can be passed; arguments of other types fail these casts with a
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val composable = content as Function3<ComposeContext, Composer, Int, ComposeResult>
        return composable.invoke(context as ComposeContext, composer as Composer, changed as Int)
    }

    @Composable
    private fun compose(context: ComposeContext): ComposeResult {
        // Any index other than 0 and 1 falls to the else branch, the button row.
        when (index) {
            0 -> {
                // remember is keyed on view, so the content object is rebuilt only when view
                // changes and is reused across recompositions.
                val content = remember(view) { TributeSheetAction(view, 0) }
                // The unbounded frame lets the stack fill the screen so its spacers can spread the
                // content; the background extends under the safe areas.
                return VStack(spacing = 0.0, content = content)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(context)
            }
            1 -> {
                MatchReplayView(view.title.uppercased(), null).Compose(context)
                Spacer(0.0).Compose(context)
                // With highlighted true the headline is 30 points, the amount 52 and its top
                // padding 24; with false they are 20, 32 and 14. A null subtitle shows an empty
                // amount line.
                Text(view.headline)
                    .font(RetroFont.bold(if (view.highlighted) 30.0 else 20.0))
                    .foregroundColor(TributeColors.accentColor)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 16.0)
                    .Compose(context)
                // The amount stays on one line and shrinks to fit.
                Text(view.subtitle ?: "")
                    .font(RetroFont.bold(if (view.highlighted) 52.0 else 32.0))
                    .foregroundColor(TributeColors.positiveColor)
                    .multilineTextAlignment(TextAlignment.center)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .padding(Edge.Set.top, if (view.highlighted) 24.0 else 14.0)
                    .padding(Edge.Set.horizontal, 16.0)
                    .Compose(context)
                Text("wurden in die Vereinskasse überwiesen.")
                    .font(RetroFont.body(if (view.highlighted) 22.0 else 15.0))
                    .foregroundColor(TributeColors.highlightColor)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.top, if (view.highlighted) 24.0 else 14.0)
                    .padding(Edge.Set.horizontal, 16.0)
                    .Compose(context)
                // This spacer and the one above the headline share the free height, so the text
                // block sits between the replay view and the button row.
                Spacer(0.0).Compose(context)
                // Keyed on view like the page content, so the row is not rebuilt on each
                // recomposition.
                val buttonRow = remember(view) { TributeSheetAction(view, 1) }
                HStack(spacing = 0.0, content = buttonRow)
                    .padding(Edge.Set.bottom, if (view.highlighted) 32.0 else 20.0)
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // The spacers on both sides leave the card centered in the row.
                Spacer(0.0).Compose(context)
                val onAdvance = remember(view) { TributeSheetAction(view, 2) }
                // The card is 260 points wide when highlighted and 200 otherwise.
                TributeCardView("Weiter", onAdvance)
                    .frame(width = if (view.highlighted) 260.0 else 200.0)
                    .Compose(context)
                Spacer(0.0).Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
