/*
 * Builds the label of one of two action buttons as a composable lambda. Index 0 gives a larger
 * accent-filled "TEILEN" label, and any other index gives a smaller, translucent "ÜBERSPRINGEN"
 * label.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Text

internal fun ActionButtonContent(index: Int, fontScale: Double): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    when (index) {
        // The font size scales linearly, so a fontScale of 1.5 gives 21 points here and 18 points
        // in the other branch.
        0 -> Text("TEILEN").font(RetroFont.bold(fontScale * 14.0)).foregroundColor(Color.backgroundColor).padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 10.0).background(Color.accentColor).Compose(composectx)
        else -> Text("ÜBERSPRINGEN").font(RetroFont.bold(fontScale * 12.0)).foregroundColor(Color.plainColor).padding(Edge.Set.horizontal, 10.0).padding(Edge.Set.vertical, 6.0).background(Color.backgroundColor.opacity(0.55)).Compose(composectx)
    }
    ComposeResult.ok
}
