/*
 * Builds one of two layouts inside a composable lambda chosen by kind, so that one class can serve
 * as several content closures of the setup picker view. The object is passed around as an untyped
 * three-argument function. Invoke unpacks the context, composer and change flags and forwards them
 * to the wrapped composable. Kind 0 stacks a header row, the centred team name and three further
 * sections. Any other kind shows squad rows, a gap and a footer row.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kicker.game.core.TeamEntry
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment

internal class TributeDetailComposer(val owner: TributeSetupPickerView, val matchInfo: TeamEntry?, val kind: Int) : (Any, Any, Any) -> ComposeResult {
    private val content: @Composable (ComposeContext) -> ComposeResult = { context -> compose(context) }

    // Runs the composable content with the composer and change flags handed in by the caller.
    override fun invoke(context: Any, composer: Any, changed: Any): ComposeResult {
        // The cast works because the Compose compiler turns a one-argument composable lambda into
        // a function that also takes the Composer and an Int of change flags. If the arguments are
        // of other types, it fails at runtime with a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val composable = content as Function3<ComposeContext, Composer, Int, ComposeResult>
        return composable.invoke(context as ComposeContext, composer as Composer, changed as Int)
    }

    @Composable
    private fun compose(composectx: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                HStack(alignment = VerticalAlignment.top, spacing = 48.0, content = TributeSaveAction(owner, 14)).padding(Edge.Set.top, 22.0).Compose(composectx)
                // A missing entry or name shows a dash. The name stays on one line, and a long
                // name may shrink to half size, so from 32 points to no less than 16.
                Text(matchInfo?.name ?: "\u2014").font(RetroFont.bold(32.0)).foregroundColor(TributeColors.highlightColor).tracking(1.0).lineLimit(1).minimumScaleFactor(0.5).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.top, 16.0).padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                HStack(spacing = 0.0, content = TributeSaveAction(owner, 15)).padding(Edge.Set.top, 16.0).padding(Edge.Set.horizontal, 36.0).Compose(composectx)
                VStack(alignment = HorizontalAlignment.leading, spacing = 6.0, content = TributeSaveAction(owner, 16)).padding(Edge.Set.top, 18.0).padding(Edge.Set.horizontal, 36.0).Compose(composectx)
                VStack(alignment = HorizontalAlignment.leading, spacing = 10.0, content = TributeSaveAction(owner, 0)).padding(Edge.Set.top, 16.0).padding(Edge.Set.horizontal, 36.0).Compose(composectx)
            }
            else -> {
                VStack(spacing = 0.0, content = SquadRowContent(owner, matchInfo, 1)).Compose(composectx)
                Spacer(minLength = 12.0).Compose(composectx)
                // The one-point rectangle is overlaid at the top, so it draws a faint rule above
                // the footer row without taking layout space.
                HStack(content = TributeSaveAction(owner, 13)).padding(Edge.Set.horizontal, 36.0).padding(Edge.Set.vertical, 18.0).overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.25)).frame(height = 1.0), Alignment.top).Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
