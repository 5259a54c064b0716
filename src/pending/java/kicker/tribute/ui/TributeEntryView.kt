/*
 * Renders one sell offer row through a chain of variants. Variant 0 composes variant 1 inside a
 * builder. Variant 1 lays out TributeEntryContent with selector 0 in a padded HStack. Variant 2
 * places the TributeEntryContent selector 1 stack next to a plain Button built from
 * TributeEntryContent selector 2 and SellOffersContent selector 8. The remaining variant prints
 * the asked amount and the offering team.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack

internal class TributeEntryView(
    val model: TributeSellOffersView,
    val item: Tribute,
    val variant: Int
) {

    // variant 0: wrapper, 1: entry row, 2: row content with button, other: amount and team texts
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {
                ComposeBuilder { composectx: ComposeContext ->
                    TributeEntryView(model, item, 1)(composectx)
                }.Compose(context)
                return ComposeResult.ok
            }
            1 -> {
                return HStack(spacing = 10.0, content = TributeEntryContent(model, item, 0))
                    .padding(Edge.Set.vertical, 6.0)
                    .Compose(context)
            }
            2 -> {
                // Stretching this stack to infinite width with leading alignment pushes the
                // following Button to the far edge of the row.
                VStack(alignment = HorizontalAlignment.leading, spacing = 2.0, content = TributeEntryContent(model, item, 1))
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context)

                Button(TributeEntryContent(model, item, 2), SellOffersContent(model, 8))
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // isOwnTeam enlarges both texts: the amount goes from 16 to 24 points and the team
                // line goes from 13 to 20.
                val isOwnTeam = model.isOwnTeam
                // want_money is shown through model.model.money rather than as a raw number.
                Text(model.model.money(item.want_money))
                    .font(RetroFont.bold(if (isOwnTeam) 24.0 else 16.0))
                    .foregroundColor(Color.warningColorAlt)
                    .Compose(context)

                Text("von ${item.team}")
                    .font(RetroFont.body(if (isOwnTeam) 20.0 else 13.0))
                    .foregroundColor(Color.textColor)
                    .opacity(0.7)
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
