/*
 * Lays out the matchday lobby screen by recursion: each index builds a new TributeContentFactory
 * over the same state with another index, so all parts read one shared `state.state` snapshot and
 * send taps back through `state.perform`. Index 1 composes the full screen from the others: a
 * header (4, then 0, then 7), a rated counter, optional secondary bars (2, then 8), a scrolling
 * message and card area (5, then 6) and the primary bars (3, then the default branch). The
 * `enabled` flag switches spacing and sizes to a tighter variant throughout.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.Double
import skip.lib.filter
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

// Content parts of the matchday lobby; `index` selects which part is composed.
class TributeContentFactory {
    constructor(state: MatchdayLobbyContent, index: Int) {
        this.index = index
        this.state = state
    }

    val index: Int
    val state: MatchdayLobbyContent

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (index) {
            0 -> {
                // Wraps the countdown header from index 7, with 8-point spacing when enabled and
                // 18 otherwise.
                return VStack(spacing = if (state.state.enabled) 8.0 else 18.0) { ->
                    ComposeBuilder { composectx: ComposeContext -> TributeContentFactory(state, 7).invoke(composectx) }
                }.Compose(context)
            }
            1 -> {
                ComposeBuilder { composectx: ComposeContext -> TributeContentFactory(state, 4).invoke(composectx) }.Compose(context)
                // Counts rated secondary items for the "rated / total" label. `allRated` also
                // demands a non-empty list, because `allSatisfy` on an empty list is true; with no
                // items the label reads "0 / 0" in the secondary colour rather than the success
                // colour. With 2 of 3 rated it shows "2 / 3", also in the secondary colour.
                val totalCount = state.state.secondaryItems.count
                val ratedCount = state.state.secondaryItems.filter { it.isRated }.count
                val allRated = !state.state.secondaryItems.isEmpty && state.state.secondaryItems.allSatisfy { it.isRated }
                VStack(spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("$ratedCount / $totalCount").font(RetroFont.bold(12.0)).foregroundColor(if (allRated) TributeColors.success else Palette.secondaryText).Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.vertical, 2.0).padding(Edge.Set.top, if (state.state.enabled) 2.0 else 4.0).Compose(context)
                // The secondary bars appear only when `showsSecondaryItems` is set, and the extra
                // 4-point top padding applies just in the non-enabled layout.
                if (state.state.showsSecondaryItems) {
                    ComposeBuilder { composectx: ComposeContext -> TributeContentFactory(state, 2).invoke(composectx) }.padding(Edge.Set.top, if (state.state.enabled) 0.0 else 4.0).Compose(context)
                }
                // Only the message, cards and footnote from index 5 sit inside the scroll view;
                // the header, counter and bars lie outside it.
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext -> TributeContentFactory(state, 5).invoke(composectx) }
                }.Compose(context)
                Spacer(6.0).Compose(context)
                ComposeBuilder { composectx: ComposeContext -> TributeContentFactory(state, 3).invoke(composectx) }.padding(Edge.Set.bottom, 14.0).Compose(context)
                return ComposeResult.ok
            }
            2 -> {
                return VStack(spacing = 6.0) { ->
                    ComposeBuilder { composectx: ComposeContext -> TributeContentFactory(state, 8).invoke(composectx) }
                }.frame(maxWidth = Double.infinity).padding(Edge.Set.horizontal, 20.0).Compose(context)
            }
            3 -> {
                // Holds the primary bars from the default branch with 10-point spacing.
                return VStack(spacing = 10.0) { ->
                    ComposeBuilder { composectx: ComposeContext -> TributeContentFactory(state, 9).invoke(composectx) }
                }.Compose(context)
            }
            4 -> {
                // With no primary items the whole header, including the countdown, is left out.
                if (!state.state.primaryItems.isEmpty) {
                    VStack(alignment = HorizontalAlignment.center, spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext -> TributeContentFactory(state, 0).invoke(composectx) }
                    }.padding(Edge.Set.top, 4.0).Compose(context)
                }
                return ComposeResult.ok
            }
            5 -> {
                VStack(spacing = if (state.state.enabled) 6.0 else 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext -> TributeContentFactory(state, 6).invoke(composectx) }
                }.padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.top, 8.0).Compose(context)
                return ComposeResult.ok
            }
            6 -> {
                val message = state.state.message
                // The message colour shows the outcome: the success colour when `success` is set,
                // the tribute primary colour otherwise.
                if (message != null) {
                    Text(message).font(RetroFont.body(14.0)).foregroundColor(if (state.state.success) TributeColors.success else TributeColors.primary).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 30.0).Compose(context)
                }
                val primaryLabel = state.state.primaryLabel
                // Card arrangement: with a primary label in the non-enabled layout the two cards
                // sit side by side in an HStack. With a primary label and `enabled` they stack
                // vertically in the surrounding VStack. Without a primary label only the secondary
                // card appears. The primary card sends `openDiamond` and the secondary card sends
                // `openDiadem`.
                if (primaryLabel != null) {
                    if (!state.state.enabled) {
                        HStack(spacing = 24.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                TributeCardView(primaryLabel) { state.perform(PhoneAction.openDiamond) }.Compose(composectx)
                                TributeCardView(state.state.secondaryLabel) { state.perform(PhoneAction.openDiadem) }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(context)
                    } else {
                        val currentPrimaryLabel = state.state.primaryLabel
                        if (currentPrimaryLabel != null) {
                            TributeCardView(currentPrimaryLabel) { state.perform(PhoneAction.openDiamond) }.Compose(context)
                            TributeCardView(state.state.secondaryLabel) { state.perform(PhoneAction.openDiadem) }.Compose(context)
                        } else {
                            TributeCardView(state.state.secondaryLabel) { state.perform(PhoneAction.openDiadem) }.Compose(context)
                        }
                    }
                } else {
                    val currentPrimaryLabel = state.state.primaryLabel
                    if (currentPrimaryLabel != null) {
                        TributeCardView(currentPrimaryLabel) { state.perform(PhoneAction.openDiamond) }.Compose(context)
                        TributeCardView(state.state.secondaryLabel) { state.perform(PhoneAction.openDiadem) }.Compose(context)
                    } else {
                        TributeCardView(state.state.secondaryLabel) { state.perform(PhoneAction.openDiadem) }.Compose(context)
                    }
                }
                val footnote = state.state.footnote
                if (footnote != null) {
                    Text(footnote).font(RetroFont.body(11.0)).foregroundColor(Palette.secondaryText.opacity(0.7)).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 24.0).Compose(context)
                }
                return ComposeResult.ok
            }
            7 -> {
                Text("BIS ZUM NÄCHSTEN SPIELTAG").font(RetroFont.bold(15.0)).foregroundColor(TributeColors.primary).tracking(2.0).Compose(context)
                val countdown = state.state.countdown
                // Without a countdown, a fixed notice replaces both the banner and the date line.
                if (countdown != null) {
                    // At kickoff the banner is given 0 rather than the remaining countdown; its
                    // size argument is 26 when enabled and 38 otherwise.
                    ScoreBanner(if (state.state.isKickoff) 0 else countdown, state.state.isKickoff, if (state.state.enabled) 26.0 else 38.0, state.state.tint).Compose(context)
                    val dateText = state.state.dateText
                    if (dateText != null) {
                        Text(dateText).font(RetroFont.body(14.0)).foregroundColor(Palette.secondaryText).Compose(context)
                    }
                } else {
                    Text("Termin wird vom Pate gesetzt").font(RetroFont.bold(17.0)).foregroundColor(TributeColors.primary).Compose(context)
                }
                return ComposeResult.ok
            }
            8 -> {
                // One compact bar per secondary item, at a fixed 96-point width.
                ForEach(state.state.secondaryItems) { item ->
                    SecondaryPortfolioBar(label = item.label, holdings = item.holdings, ants = item.ants, barWidth = 96.0)
                }.Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // Any index not matched above lands here. Items are paired with their position so
                // each bar's `delay` grows by 0.08 per row: the third item (offset 2) gets 0.16.
                // Each row is identified by the item itself.
                ForEach(Array(state.state.primaryItems.enumerated()), id = { it.element }) { indexedItem ->
                    PortfolioBar(symbol = indexedItem.element.label, holdings = indexedItem.element.holdings, ants = indexedItem.element.ants, barWidth = 160.0, delay = Double(indexedItem.offset) * 0.08)
                }.Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
