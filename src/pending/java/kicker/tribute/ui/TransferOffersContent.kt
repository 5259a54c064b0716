/*
 * Composes the parts of the transfer screen from an offers array and the owning
 * TributeTransferView. These parts are a two-pane layout, ForEach lists, stacked or scrolling list
 * containers, and two scrolling lists that show a centred message when the array is empty. Content
 * and handler objects are created inside remember, keyed on offers and model or on model alone, so
 * recomposition reuses them until a key changes. Every branch composes into the caller's context
 * and returns ComposeResult.ok.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.ZStack

// kind selects which part of the transfer screen is composed.
class TransferOffersContent(
    val offers: Array<*>,
    val model: TributeTransferView,
    val kind: Int
) : @Composable (ComposeContext) -> ComposeResult {
    @Composable
    override operator fun invoke(composectx: ComposeContext): ComposeResult {
        val offers = this.offers
        val model = this.model
        return when (kind) {
            0 -> {
                // The list column is a fixed 460 points wide and has a 1-point accent line at 40%
                // opacity on its trailing edge.
                VStack(spacing = 0.0, content = remember(offers, model) { TransferListContent(offers, model, 0) })
                    .frame(width = 460.0)
                    .background(TributeTransferView.listBackground())
                    .overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.4)).frame(width = 1.0), Alignment.trailing)
                    .Compose(composectx)
                // This pane is composed after the list column and takes all remaining width and
                // height.
                ZStack(content = remember(model) { TransferViewContent(model, 0) })
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .Compose(composectx)
                ComposeResult.ok
            }
            1 -> {
                // The handler is keyed only on model; the current offers array still goes straight
                // to ForEach on every recomposition.
                ForEach(offers, remember(model) { TransferViewHandler(model, 2) }).Compose(composectx)
                ComposeResult.ok
            }
            2 -> {
                ForEach(offers, remember(model) { TransferViewHandler(model, 1) }).Compose(composectx)
                ComposeResult.ok
            }
            3 -> {
                // Adds 8 points of padding above and below the list.
                VStack(spacing = 0.0, content = remember(offers, model) { TransferListContent(offers, model, 3) })
                    .padding(Edge.Set.vertical, 8.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
            4 -> {
                VStack(spacing = 0.0, content = remember(offers, model) { TransferListContent(offers, model, 5) })
                    .Compose(composectx)
                ComposeResult.ok
            }
            5 -> {
                ForEach(offers, remember(model) { TransferViewHandler(model, 4) }).Compose(composectx)
                ComposeResult.ok
            }
            6 -> {
                // The list is capped at 900 points wide, and the outer full-width frame centres
                // it; on a 1200-point-wide screen that leaves 150 points on each side.
                VStack(spacing = 14.0, content = remember(offers, model) { TransferListContent(offers, model, 4) })
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 20.0)
                    .frame(maxWidth = 900.0)
                    .frame(maxWidth = Double.infinity)
                    .Compose(composectx)
                ComposeResult.ok
            }
            7 -> {
                ScrollView(content = remember(offers, model) { TransferListContent(offers, model, 6) })
                    .Compose(composectx)
                ComposeResult.ok
            }
            8 -> {
                // With nothing on the transfer list, the spacers before and after the message
                // share the free space around it.
                if (offers.isEmpty) {
                    Spacer().Compose(composectx)
                    Text("Kein Spieler steht auf der Transferliste.").font(RetroFont.bold(24.0))
                        .foregroundColor(TributeColors.accentColor.opacity(0.6))
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 40.0)
                        .Compose(composectx)
                    Spacer().Compose(composectx)
                } else {
                    // The non-empty case scrolls the list built with code 2.
                    ScrollView(content = remember(offers, model) { TransferListContent(offers, model, 2) })
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
            else -> {
                // Any kind outside 0–8, including negative values, lands here: the empty message
                // says there are no purchase offers, and otherwise the list is built with code 1.
                if (offers.isEmpty) {
                    Spacer().Compose(composectx)
                    Text("Es liegen keine Kaufangebote vor.").font(RetroFont.bold(24.0))
                        .foregroundColor(TributeColors.accentColor.opacity(0.6))
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 40.0)
                        .Compose(composectx)
                    Spacer().Compose(composectx)
                } else {
                    ScrollView(content = remember(offers, model) { TransferListContent(offers, model, 1) })
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }
}
