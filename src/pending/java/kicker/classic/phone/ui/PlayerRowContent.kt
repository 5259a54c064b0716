/*
 * Composes one row of a Spielebilanz table in two stages. The constructor that takes a
 * PlayerRowView sets kind 0. That stage draws an HStack with padding and a 1-high divider along
 * its bottom edge. Its content is a new instance built with the row alone (kind 1), which composes
 * four cells: name, rank and two values. The last three cells have fixed widths of 50, 56 and 60,
 * so the columns line up across rows. The name takes whatever width is left.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import kicker.tribute.ui.SpielebilanzRow
import kotlin.jvm.functions.Function3
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text

class PlayerRowContent: Function3<ComposeContext, Composer, Int, ComposeResult> {
    val kind: Int
    val row: SpielebilanzRow

    /**
     * Sets kind 0, the outer row stage; the owner argument is not stored.
     */
    constructor(owner: PlayerRowView, row: SpielebilanzRow) {
        this.kind = 0
        this.row = row
    }

    constructor(row: SpielebilanzRow) {
        this.kind = 1
        this.row = row
    }

    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (kind) {
            0 -> {
                // The font set here applies to all four inner cells. The overlay is a 1-high
                // rectangle pinned to the bottom, so it draws a thin rule under each row at 10%
                // ink.
                HStack(spacing = 6.0) { ComposeBuilder(PlayerRowContent(row)) }
                    .font(RetroFont.body(13.0))
                    .padding(Edge.Set.vertical, 4.0)
                    .padding(Edge.Set.horizontal, 14.0)
                    .overlay(
                        Rectangle()
                            .fill(ClassicPhoneColors.ink.opacity(0.1))
                            .frame(height = 1.0),
                        alignment = Alignment.bottom
                    )
                    .Compose(composectx, composer, changed and 0xe)
                return ComposeResult.ok
            }
            else -> {
                // The name fills the remaining width, aligned leading, and stays on one line. It
                // shrinks to 70% of its size before it is cut off.
                Text(row.name)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .foregroundColor(ClassicPhoneColors.ink)
                    .Compose(composectx, composer, changed and 0xe)
                // A positive rank appears as, for example, "(3.)". A rank of zero or less gives an
                // empty string, but the 50-wide frame still holds the column.
                Text(if (row.rank > 0) "(" + row.rank + ".)" else "")
                    .frame(width = 50.0, alignment = Alignment.center)
                    .foregroundColor(ClassicPhoneColors.ink.opacity(0.7))
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(composectx, composer, changed and 0xe)
                // A highlighted value uses the highlight color; otherwise it is dimmed to 40% ink.
                // The second value follows the same rule.
                Text(row.firstValue)
                    .frame(width = 56.0, alignment = Alignment.center)
                    .foregroundColor(if (row.firstHighlighted) ClassicPhoneColors.highlight else ClassicPhoneColors.ink.opacity(0.4))
                    .Compose(composectx, composer, changed and 0xe)
                Text(row.secondValue)
                    .frame(width = 60.0, alignment = Alignment.center)
                    .foregroundColor(if (row.secondHighlighted) ClassicPhoneColors.highlight else ClassicPhoneColors.ink.opacity(0.4))
                    .Compose(composectx, composer, changed and 0xe)
                return ComposeResult.ok
            }
        }
    }
}
