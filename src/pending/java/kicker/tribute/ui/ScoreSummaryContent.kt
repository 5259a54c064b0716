/*
 * Renders one row of a season standings table from a TributeSeasonEntry. Index 0 wraps the column
 * content, which any other index draws, in a horizontal stack spaced by 10. That stack adds a bold
 * 18 font, padding and a faint 1-high divider along the bottom. The column texts set no font of
 * their own, so they take the stack's font.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import hello.skip.styleTextView
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text

internal class ScoreSummaryContent {
    constructor(matchInfo: TributeSeasonEntry, caseIndex: Int)  {
        this.matchInfo = matchInfo
        this.caseIndex = caseIndex
    }

    private val matchInfo: TributeSeasonEntry
    private val caseIndex: Int

    @Composable
    fun invoke(`$composectx`: ComposeContext): ComposeResult = when (caseIndex) {
        0 -> {
            // Row with a thin divider along its bottom edge
            HStack(spacing = 10.0) {
                // Re-enters with index 1, which falls to the else branch that draws the four
                // columns.
                ComposeBuilder { composectx: ComposeContext ->
                    ScoreSummaryContent(matchInfo, 1).invoke(composectx)
                }
            }
            .font(RetroFont.bold(18.0))
            .padding(Edge.Set.horizontal, 24.0)
            .padding(Edge.Set.vertical, 10.0)
            .overlay(Rectangle()
                .fill(TributeColors.accentColor.opacity(0.12))
                .frame(height = 1.0),
                Alignment.bottom
            )
            .Compose(`$composectx`)
            ComposeResult.ok
        }

        else -> {
            // Fixed widths keep the columns aligned from row to row; rank 3 shows as "3." in a
            // 44-wide column.
            Text("${matchInfo.rank}.")
                .frame(width = 44.0, alignment = Alignment.leading)
                .foregroundColor(TributeColors.accentColor)
                .Compose(`$composectx`)
            // Only this column grows to fill the leftover width; the rank 1 entry gets plainColor
            // and every other rank gets accentColor.
            Text(matchInfo.code)
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .styleTextView(if (matchInfo.rank == 1) TributeColors.plainColor else TributeColors.accentColor, 1, 0.6)
                .Compose(`$composectx`)
            Text(matchInfo.identifier)
                .frame(width = 200.0, alignment = Alignment.leading)
                .styleTextView(TributeColors.highlightColor, 1, 0.6)
                .Compose(`$composectx`)
            // Points sit right-aligned in a 56-wide column so that the digits line up.
            Text("${matchInfo.points}")
                .frame(width = 56.0, alignment = Alignment.trailing)
                .foregroundColor(TributeColors.positiveColor)
                .Compose(`$composectx`)
            ComposeResult.ok
        }
    }
}
