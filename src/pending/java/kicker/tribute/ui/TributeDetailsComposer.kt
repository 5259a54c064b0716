/*
 * Composes the UI for one exchange entry in one of four modes chosen by kind. Mode 0 shows a
 * league summary, the interest on a full run, the default return and a bond-buy button. Mode 1
 * shows a compact detail stack. Mode 2 shows a list row with an optional division heading and a
 * plain selectable button. When that row is selected, it also shows a bordered panel that composes
 * this class again in mode 3. Any other kind shows the order form for the view's current asset
 * kind.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.classic.phone.ui.ShareOrderContent
import kicker.game.core.ExchangeEngine
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack

class TributeDetailsComposer(
    private val state: TributeExchangeView,
    private val league: TributeExchangeInfo,
    private val entry: TributeExchangeItem,
    private val kind: Int,
) {

    /**
     * Same as the primary constructor but takes entry before league. The two parameters have
     * different types, so the overloads do not clash.
     */
    constructor(
        state: TributeExchangeView,
        entry: TributeExchangeItem,
        league: TributeExchangeInfo,
        kind: Int
    ) : this(state, league, entry, kind)

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                state.summaryRow(league, league.index).Compose(composectx)
                val formatter = state.formatter
                // Interest is investAmount × interestPercent / 100. For example, 10000 invested at
                // 5 percent shows +500 in the gain color.
                state.infoRow(
                    "Zins bei vollem Lauf",
                    androidx.compose.material.icons.filled.a.j(
                        "+", formatter.money(state.investAmount * entry.interestPercent / 100)
                    ),
                    Color.tributeGain
                ).Compose(composectx)
                state.infoRow(
                    "Bei Ausfall zurück",
                    formatter.money(ExchangeEngine.bondDefaultReturn(state.investAmount)),
                    Color.tributeLoss
                ).Compose(composectx)
                TributeExchangeView.actionButton("Anleihe kaufen", ExchangeAction(state, entry, 0))
                    .Compose(composectx)
            }

            1 -> {
                VStack(HorizontalAlignment.leading, 3.0, ExchangeDetailContent(state, entry, league))
                    .Compose(composectx)
            }

            2 -> {
                val entries = league.entries
                // position is this entry's index in league.entries, or null if no entry matches. A
                // null position skips the heading.
                val position = entries.firstIndex(EntryPredicate(entry, 6))
                // Liga-Überschrift nur über dem ersten Eintrag einer Liga
                if (position != null && (position == 0 || entries[position - 1].division != entry.division)) {
                    // The heading number is division + 1, so division 0 is numbered 1.
                    Text(androidx.compose.material.icons.filled.a.e(entry.division + 1, ". LIGA"))
                        .font(RetroFont.bold(state.headingSize))
                        .foregroundColor(Color.tributeAccent)
                        .padding(Edge.Set.top, 8.0)
                        .padding(Edge.Set.bottom, 2.0)
                        .Compose(composectx)
                }
                val selected = state.selectedId == entry.id
                Button(EntryButtonParts(state, selected, entry), EntryButtonParts(entry, state, selected, 2))
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                // Only the selected entry gets the expanded panel below its button. The panel uses
                // padding 14 normally and 10 in compact mode.
                if (state.selectedId == entry.id) {
                    ComposeBuilder { innerctx: ComposeContext ->
                        TributeDetailsComposer(state, league, entry, 3)(innerctx)
                    }
                        .padding(if (!state.compact) 14.0 else 10.0)
                        .background(TributeExchangeView.panelBackground)
                        .overlay(Rectangle().stroke(Color.tributeHighlight, lineWidth = 2.0))
                        .Compose(composectx)
                }
            }

            else -> {
                if (state.assetKind == ExchangeKind.bonds) {
                    VStack(HorizontalAlignment.leading, 10.0, ExchangeDetailContent(state, league, entry))
                        .Compose(composectx)
                } else if (state.assetKind == ExchangeKind.shares) {
                    // For shares, the fee is taken off first and the rest is divided by the price.
                    // With feePermille 5, 10050 invested at price 100 gives 10050 × 1000 / 1005 /
                    // 100 = 100. A price of 0 or less yields 0 rather than dividing by it.
                    val quantity = if (entry.price > 0) {
                        state.investAmount * 1000 / (ExchangeEngine.feePermille + 1000) / entry.price
                    } else {
                        0
                    }
                    VStack(HorizontalAlignment.leading, 10.0, ShareOrderContent(state, league, entry, quantity))
                        .Compose(composectx)
                } else {
                    // For the remaining asset kind, the fee-free budget is computed the same way.
                    // Exposure is a tenth of budget × leverage, so a budget of 1000 at leverage 5
                    // gives 500. The barrier depends on the entry price and the side chosen in the
                    // view.
                    val budget = state.investAmount * 1000 / (ExchangeEngine.feePermille + 1000)
                    val leverage = ExchangeEngine.turboLeverage
                    val barrier = ExchangeEngine.turboBarrierPrice(entry.price, state.turboSide)
                    val exposure = budget * leverage * 10 / 100
                    VStack(
                        HorizontalAlignment.leading,
                        10.0,
                        androidx.compose.foundation.text.selection.z(state, league, barrier, exposure, entry)
                    ).Compose(composectx)
                }
            }
        }
        return ComposeResult.ok
    }
}
