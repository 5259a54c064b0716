/*
 * Builds a retro-styled sponsor screen for a league session. The constructor seeds empty contract
 * and offer state, a status text, an error flag, a busy flag and a fixed table of slot keys with
 * display labels. offerList renders the offers stored under one slot key. Tapping an offer row
 * hands the slot and offer to askConfirm, so the confirmation flow state (flow stage, pending
 * offer, pending slot key) is held next to the offer map. The copy constructor carries over both
 * the plain values and their state holders.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO

import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.infinity
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class RetroSponsorView: View, MutableStruct {
    // MARK: Lifecycle

    constructor(
        sess: LeagueSession,
        onExit: () -> Unit = { }
    ) {
        var sess = sess
        this.sess = sess
        this.onExit = onExit
        // Contracts and offers start empty, and offerList treats a slot with no entry in
        // offersBySlot the same as a slot with an empty offer list.
        this.contracts = arrayOf()
        this.offersBySlot = dictionaryOf()
        this.status = "W\u00E4hle ein frei gewordenes Plakat..."
        this.isError = false
        this.busy = false
        // Each pair is (slot key, display label). The key is what offerList looks up in
        // offersBySlot and passes on to askConfirm; for example, the key "ball" is paired with the
        // Spielbälle label.
        this.slots = arrayOf(
            Tuple2("shirt-front", "Tormann-Schild *"),
            Tuple2("shirt-back", "Schienbein-Schoner *"),
            Tuple2("stadium-side", "Kotflügel-Plakat"),
            Tuple2("net", "Vorhang *"),
            Tuple2("banner", "Banner *"),
            Tuple2("ball", "Spielbälle")
        )
    }
    constructor(copy: MutableStruct) {
        // The cast is unchecked, so passing any MutableStruct that is not a RetroSponsorView
        // throws a ClassCastException.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST") val copy = copy as RetroSponsorView
        sess = copy.sess
        onExit = copy.onExit
        contracts = copy.contracts
        offersBySlot = copy.offersBySlot
        status = copy.status
        isError = copy.isError
        busy = copy.busy
        slots = copy.slots
        // The state holders are copied through sref alongside the plain values, including
        // offerSlot, flowStage, pendingOffer and pendingSlotKey, which have no plain counterpart
        // assigned here.
        _contracts = copy._contracts.sref()
        _offersBySlot = copy._offersBySlot.sref()
        _offerSlot = copy._offerSlot.sref()
        _status = copy._status.sref()
        _isError = copy._isError.sref()
        _busy = copy._busy.sref()
        _flowStage = copy._flowStage.sref()
        _pendingOffer = copy._pendingOffer.sref()
        _pendingSlotKey = copy._pendingSlotKey.sref()
    }

    private fun offerList(slot: String): View {
        // A slot key missing from the map falls back to an empty array, so the empty-state message
        // is shown instead of a failure.
        val offers = (getOffersBySlot().get(slot) ?: arrayOf()).sref()
        return VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text("ANGEBOTE - ${slotLabel(slot)}").font(RetroFont.bold(14.0)).foregroundColor(Color.kickerYellow).padding(edges = Edge.Set.bottom, length = 6.0).Compose(composectx)
                if (offers.isEmpty) {
                    Text("Aktuell keine Angebote für diesen Slot.").font(RetroFont.body(12.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                } else {
                    ForEach(offers) { offer ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(action = { askConfirm(slot, offer) }) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    HStack(spacing = 8.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(offer.sponsorName.uppercased()).font(RetroFont.bold(14.0)).foregroundColor(Color.kickerWhite).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.7).Compose(composectx)
                                            Text("${offer.gamesRemaining} Sp.").font(RetroFont.body(11.0)).foregroundColor(Color.kickerCyan).frame(width = 56.0, alignment = Alignment.trailing).Compose(composectx)
                                            Text(dm(offer.totalPayment)).font(RetroFont.body(12.0)).foregroundColor(Color.kickerGreen).frame(width = 120.0, alignment = Alignment.trailing).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.padding(edges = Edge.Set.horizontal, length = 8.0).padding(edges = Edge.Set.vertical, length = 10.0).overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), Alignment.bottom).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.buttonStyle(ButtonStyle.plain).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }
    /**
     * Ordered slot key and label pairs, fixed at construction and not wrapped in a State holder.
     */
    private val slots: Array<Tuple2<String, String>>

}
