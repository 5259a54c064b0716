/*
 * Draws one selectable entry in two modes. Mode 0 composes a single padded, full-width row whose
 * tint and border follow `selected`. Any other mode emits a square marker, a title block, a spacer
 * and an optional badge row as separate views, leaving their arrangement to the caller's
 * container.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.classic.phone.ui.TitleBlock
import skip.lib.*
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.VStack

@Composable
internal fun HighlightBox(mode: Int, selected: Boolean, color: Color, title: String, subtitle: String, badge: Int?, composectx: ComposeContext): ComposeResult {
    if (mode == 0) {
        // Selected rows get a 10% highlight tint and a 2pt highlight border; unselected rows get
        // the clear colour and a 1pt plain border at 30% opacity.
        HStack(spacing = 16.0, content = androidx.compose.material3.o7(selected, color, title, subtitle, badge, 2))
            .padding(Edge.Set.vertical, 18.0)
            .padding(Edge.Set.horizontal, 22.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .background(if (selected) Color.highlightColor.opacity(0.1) else TributeConstants.clearColor())
            .overlay(Rectangle().stroke(if (selected) Color.highlightColor else Color.plainColor.opacity(0.3), lineWidth = if (selected) 2.0 else 1.0))
            .Compose(composectx)
    } else {
        // The 26x26 square is filled with the highlight colour only when selected, and is always
        // outlined in `color`.
        Rectangle().fill(if (selected) Color.highlightColor else Color.clear)
            .overlay(Rectangle().stroke(color, lineWidth = 2.0))
            .frame(width = 26.0, height = 26.0)
            .Compose(composectx)
        VStack(alignment = HorizontalAlignment.leading, spacing = 3.0, content = TitleBlock(title, color, subtitle, 7)).Compose(composectx)
        Spacer(minLength = 8.0).Compose(composectx)
        // A null badge composes no badge row at all.
        if (badge != null) {
            HStack(spacing = 5.0, content = BadgeRow(3, color, badge)).Compose(composectx)
        }
    }
    return ComposeResult.ok
}
