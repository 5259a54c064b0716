// TributeSellOffersView's content (its call `SellOffersBuilder(view, 0)` names a class defined nowhere): the own
// players with open offers, one at a time, each offer to accept, or all of them to turn down.
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.lib.Array
import skip.lib.Task
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/** Kind 0 (the only kind its caller uses): the sell-offers page. */
class SellOffersBuilder(val view: TributeSellOffersView, val kind: Int) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    /**
     * Rebuilds the page on every call, masking the change flags with 0b1110 as the other content
     * classes do.
     */
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        page().Compose(composectx, composer, changed and 0b1110)
        return ComposeResult.ok
    }

    /** The players the offers name, in roster order (read once, when the page first shows). */
    private fun loadPlayers() {
        // One ID per offer, so a player with two offers appears twice here; contains still matches
        // each roster entry once, so no player is listed twice.
        val offered = view.model.transferOffers().map { it.player.id }
        // Filtering the roster keeps roster order: roster A, B, C with offers on C and A gives A,
        // C.
        view.playerIds.wrappedValue = Array(view.model.ownRoster.filter { p -> offered.contains(p.id) }.map { it.id })
        // Set only when the load found nobody. Together with an empty list it stops onAppear from
        // loading again and makes the no-offers text show.
        view.showEmpty.wrappedValue = view.playerIds.wrappedValue.isEmpty
    }

    /**
     * onAppear loads only when the list is empty and showEmpty is still false, which is the case
     * before the first load only.
     */
    private fun page(): View = VStack(spacing = 12.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text("TRANSFERANGEBOTE").font(RetroFont.bold(28.0)).foregroundColor(TributeColors.highlightColor).padding(Edge.Set.top, 24.0).Compose(composectx)
            val player = view.currentPlayer()
            // A null player with showEmpty false shows only the Weiter button, without the
            // no-offers text.
            if (player == null) {
                if (view.showEmpty.wrappedValue) {
                    Text("Für Deine Spieler auf der Transferliste liegen keine Angebote vor.").font(RetroFont.body(20.0))
                        .foregroundColor(TributeColors.plainColor).padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                }
                Spacer(minLength = 0.0).Compose(composectx)
                // Weiter calls onFinished directly; no offer is touched on this path.
                TributeButton("Weiter", view.onFinished).frame(maxWidth = 320.0).padding(Edge.Set.bottom, 20.0).Compose(composectx)
            } else {
                Text(player.name).font(RetroFont.bold(24.0)).foregroundColor(TributeColors.plainColor).Compose(composectx)
                ForEach(view.playerOffers(), id = { it.offer.id }) { row ->
                    ComposeBuilder { composectx: ComposeContext ->
                        HStack(spacing = 12.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text("${row.buyerName}: ${row.offer.amount} ${view.model.currencyLabel}").font(RetroFont.body(20.0))
                                    .foregroundColor(TributeColors.plainColor).Compose(composectx)
                                Spacer().Compose(composectx)
                                TributeButton("Annehmen") {
                                    // The ID is copied into a local so the task uses this row's
                                    // player even if the page recomposes.
                                    val playerID = player.id
                                    // acceptTransferOfferResult suspends, so it runs in a
                                    // main-actor Task; advance runs only after it returns.
                                    Task(isMainActor = true) {
                                        view.model.acceptTransferOfferResult(playerID, row.offer.id)
                                        view.advance()
                                    }
                                }.frame(maxWidth = 200.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                Spacer(minLength = 0.0).Compose(composectx)
                // Turns down every offer for this player at once, synchronously, then moves to the
                // next player.
                TributeButton("Ablehnen") {
                    view.model.discardTransferOffers(player.id)
                    view.advance()
                }.frame(maxWidth = 320.0).padding(Edge.Set.bottom, 20.0).Compose(composectx)
            }
            ComposeResult.ok
        }
    }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.backgroundColor.ignoresSafeArea())
        .onAppear { if (view.playerIds.wrappedValue.isEmpty && !view.showEmpty.wrappedValue) loadPlayers() }
}
