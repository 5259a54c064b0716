/*
 * Composes a fixture row in one of two layouts, picked by which constructor is used. The (table,
 * row) constructor sets branch 0: a spaced HStack of cells with a faint line along the bottom. The
 * (row, table) constructor sets branch 1: a fitted "home - away" title followed by three pick
 * cells from the finance view. Because the primary constructor is private, code outside the class
 * can only create branch 0 or 1.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.classic.phone.ui.FixtureRowCells
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text

class TributeRowContent private constructor(
    private val row: FixtureRow,
    private val table: TributeFinanceView,
    private val branch: Int,
) {

    constructor(table: TributeFinanceView, row: FixtureRow) : this(row, table, 0)

    constructor(row: FixtureRow, table: TributeFinanceView) : this(row, table, 1)

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (branch) {
            0 -> {
                // The divider is a 1-point rectangle at 12% accent opacity, overlaid on the row's
                // bottom edge so that it adds no height.
                HStack(spacing = 12.0, content = FixtureRowCells(26, row, table))
                    .padding(Edge.Set.vertical, 6.0)
                    .overlay(
                        Rectangle().fill(Color.tributeAccent.opacity(0.12)).frame(height = 1.0),
                        Alignment.bottom
                    )
                    .Compose(composectx)
            }
            else -> {
                hello.skip.TextFitting.fit(
                    0.55,
                    1,
                    Text(androidx.compose.material.icons.filled.a.l(row.home, " - ", row.away))
                        .font(RetroFont.body(16.0))
                        .foregroundColor(Color.tributeText)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                ).Compose(composectx)

                val match = row.match
                // The cells are composed with pickCell index 1, then 0, then 2, and they appear in
                // that order.
                table.pickCell(match, 1)
                    .Compose(composectx)

                table.pickCell(match, 0)
                    .Compose(composectx)

                table.pickCell(match, 2)
                    .Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
