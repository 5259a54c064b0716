/*
 * Draws one selectable row of the transfer panel's list: a square marker and a label giving the
 * game count and salary. Tapping the row calls row.chooseFixture(index). Marker fill and text
 * color both compare row.selectedIndex with index, so this row lights up only when they match.
 */
package kicker.tribute.ui

import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

// Each row offers 15 more games than the one before.
internal fun tableRow(index: Int, row: TransferPanel): View {
    return ComposeBuilder { composectx: ComposeContext ->
        Button(action = { row.chooseFixture(index) }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 12.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle()
                            .fill(if (row.selectedIndex == index) Color.tributeHighlight else Color.clear)
                            .overlay(Rectangle().stroke(Color.tributeHighlight, lineWidth = 2.0))
                            .frame(width = 22.0, height = 22.0)
                            .Compose(composectx)
                        // Index 0 gives 15 games and index 2 gives 45; the salary comes from
                        // row.transferCost(index), formatted by model.money.
                        Text("${index * 15 + 15} Spiele \u00b7 Gehalt ${row.model.money(row.transferCost(index))}")
                            .font(RetroFont.bold(18.0))
                            .foregroundColor(if (row.selectedIndex == index) Color.tributeHighlight else Color.tributePlain)
                            .lineLimit(1)
                            .minimumScaleFactor(0.6)
                            .Compose(composectx)
                        // Pushes the marker and label to the leading edge of the row.
                        Spacer(0.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .padding(Edge.Set.vertical, 6.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        })
            .buttonStyle(ButtonStyle.plain)
            .Compose(composectx)
        ComposeResult.ok
    }
}
