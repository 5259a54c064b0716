/*
 * Provides two composable factories for a stadium rebuild notice. Each takes the same parameters
 * and returns a closure that composes into the context it is given. rebuildNoticeHeader wraps
 * rebuildNoticeRows in a leading column with 28 horizontal and 24 vertical padding.
 * rebuildNoticeBody branches on isUnderConstruction. When it is true, only a warning panel is
 * composed. Otherwise the form panel, an optional error line and the action row follow in that
 * order.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

/// Padded leading column that holds the rebuild notice rows.
internal fun rebuildNoticeHeader(isUnderConstruction: Boolean, view: RebuildNoticeView, title: String, showHint: Boolean, plan: RebuildPlan, subtitle: String): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    VStack(alignment = HorizontalAlignment.leading, spacing = 24.0) { rebuildNoticeRows(isUnderConstruction, view, title, showHint, plan, subtitle) }
        .padding(Edge.Set.horizontal, 28.0)
        .padding(Edge.Set.vertical, 24.0)
        .Compose(composectx)
    ComposeResult.ok
}

/// Shows a warning while the stadium is already being rebuilt, otherwise the rebuild form,
/// the current error message (if any) and the action buttons.
internal fun rebuildNoticeBody(isUnderConstruction: Boolean, view: RebuildNoticeView, title: String, showHint: Boolean, plan: RebuildPlan, subtitle: String): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    if (isUnderConstruction) {
        // This branch composes no form, error or buttons, so nothing here can start another
        // rebuild.
        Text("Das Stadion befindet sich bereits im Umbau. Bei einem erneuten Umbau muss der jetzige zun\u00e4chst abgebrochen werden.")
            .font(RetroFont.bold(22.0))
            .foregroundColor(Color.tributeNegative)
            .multilineTextAlignment(TextAlignment.leading)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .padding(24.0)
            .background(RebuildNoticeView.panelBackground() as ShapeStyle)
            .overlay(Rectangle().stroke(Color.tributeNegative.opacity(0.5), lineWidth = 1.0))
            .Compose(composectx)
    } else {
        // It uses the same panelBackground as the warning, but with an accent stroke at 0.3
        // opacity instead of a negative one at 0.5.
        VStack(alignment = HorizontalAlignment.leading, spacing = 20.0) { rebuildFormRows(view, title, showHint, plan, subtitle) }
            .padding(24.0)
            .frame(maxWidth = Double.infinity)
            .background(RebuildNoticeView.panelBackground() as ShapeStyle)
            .overlay(Rectangle().stroke(Color.tributeAccent.opacity(0.3), lineWidth = 1.0))
            .Compose(composectx)
        // An empty errorMessage composes nothing, so no blank line is left between the form and
        // the buttons.
        if (!view.errorMessage.isEmpty) {
            Text(view.errorMessage)
                .font(RetroFont.body(17.0))
                .foregroundColor(Color.tributeNegative)
                .Compose(composectx)
        }
        // rebuildActionButtons receives only view, so it works from the view's own state, not the
        // form parameters.
        HStack { rebuildActionButtons(view) }.Compose(composectx)
    }
    ComposeResult.ok
}
