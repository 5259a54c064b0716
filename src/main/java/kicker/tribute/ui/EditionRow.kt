/*
 * Draws one selectable edition entry for an edition picker. Invoking with a nonzero index wraps a
 * second EditionRow, built with index 0, inside a padded full-width VStack, so the title block
 * always renders inside the frame. The selected flag drives the radio icon, the text colours, the
 * background tint and the leading accent bar together.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.Edition
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

// Parts of an edition row; `index` 0 is the title block, any other the framed row around it.
class EditionRow {
    constructor(selected: Boolean, editions: TributeEditionSelectView, edition: Edition, index: Int) {
        this.index = index
        this.selected = selected
        this.editions = editions
        this.edition = edition
    }

    val index: Int
    val selected: Boolean
    val editions: TributeEditionSelectView
    val edition: Edition

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (index) {
            // Both children are composed straight into the caller's context, so they become
            // siblings in whatever stack holds this row; in the framed case that is the
            // leading-aligned VStack with 6-point spacing.
            0 -> {
                HStack(spacing = 14.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Image(systemName = if (selected) "largecircle.fill.circle" else "circle").font(Font.system(22.0)).foregroundColor(if (selected) Palette.primary else Palette.secondaryText).Compose(composectx)
                        Text(edition.displayName).font(RetroFont.bold(14.0)).foregroundColor(if (selected) Palette.primary else Palette.foreground).Compose(composectx)
                        Spacer().Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(context)
                // The 40-point leading padding indents the description under the title, past the
                // icon column; long text is capped at two lines and may shrink to 70% of its font
                // size before it is cut off.
                Text(edition.description).font(RetroFont.body(14.0)).foregroundColor(Palette.foreground.opacity(0.6)).lineLimit(2).minimumScaleFactor(0.7).padding(Edge.Set.leading, 40.0).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
                    ComposeBuilder { composectx: ComposeContext -> EditionRow(selected, editions, edition, 0).invoke(composectx) }
                }.padding(Edge.Set.vertical, 18.0).padding(Edge.Set.horizontal, 22.0).frame(maxWidth = Double.infinity, alignment = Alignment.leading).background(if (selected) Palette.secondaryText.opacity(0.1) else Color.clear).overlay(Rectangle().fill(if (selected) Palette.primary else Color.clear).frame(width = 4.0), Alignment.leading).Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
