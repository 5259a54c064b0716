// TransferViewContent and TextLabel are named by ClassicTransferView (body, menuButton) and defined nowhere: written from
// the view's members and what its lambda files show of the panels (TransferListContent's notices, PlayerTransferActions'
// and TransferOfferAction's calls on the session). The panel is the view's panelState: menu, buy, sell, list, offers, closed.
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import hello.skip.OnlineTributeRepoA
import hello.skip.SoloTransferBuyTabletDetail
import kicker.game.core.FinanceEngine
import kicker.game.core.Player
import kicker.tribute.ui.GameRepository
import skip.lib.Task
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/**
 * Draws the transfer screen for a ClassicTransferView. It either shows the bid form for one
 * selected player or a scrolling title with the panel that matches view.panelState. Each action
 * reports back through the view's counter, selectedOffer and panelState.
 */
class TransferViewContent(val view: ClassicTransferView, val variant: Int): Function3<ComposeContext, Composer, Int, ComposeResult> {
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        content().Compose(composectx, composer, changed and 0xe)
        return ComposeResult.ok
    }

    /**
     * Amounts are formatted with the transfer model's currency label, so online and local sessions
     * each show their own currency.
     */
    private fun money(amount: Int): String = FinanceEngine.formatMoney(amount, view.transferModel.currencyLabel)

    private fun line(text: String, color: skip.ui.Color = AppColors.WHITE): View = Text(text).font(RetroFont.body(15.0)).foregroundColor(color)

    /**
     * The whole row is the tap target, coloured by position. The line shrinks down to 60% size
     * before it is cut short.
     */
    private fun playerRow(player: Player, extra: String, action: () -> Unit): View {
        return Text("${player.position.label}  ${player.name}  ${extra}").font(RetroFont.bold(15.0))
            .foregroundColor(ClassicTransferView.positionColor(player.position)).lineLimit(1).minimumScaleFactor(0.6)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading).onTapGesture { action() }
    }

    /** The session changed: the counter redraws the lists. */
    private fun changed() {
        // Sets the counter to its current value plus one. panel reads the counter, so after any
        // change to the session the lists are drawn again.
        view.counter.wrappedValue = view.counterValue() + 1
    }

    private fun content(): View = ComposeBuilder { composectx: ComposeContext ->
        val offer = view.selectedOffer.wrappedValue
        if (view.panelState.wrappedValue == "buy" && offer is Player) {
            // The bid form of the transfer market (its own layout); Zurück goes back to the list.
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    // The online league's session bids through its server; its local mirror shows the player.
                    val model = view.transferModel
                    (if (model is OnlineTributeRepoA) SoloTransferBuyTabletDetail(model, model.base, offer) else SoloTransferBuyTabletDetail(model as GameRepository, offer)).Compose(composectx)
                    // Clears only the selection, so panelState stays "buy" and the market list
                    // comes back.
                    TextButton("Zur\u00fcck") { view.selectedOffer.wrappedValue = null }.padding(Edge.Set.vertical, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.background(AppColors.background).Compose(composectx)
        } else {
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("TRANSFERMARKT").font(RetroFont.bold(18.0)).foregroundColor(AppColors.AMBER).Compose(composectx)
                            panel(composectx)
                            ComposeResult.ok
                        }
                    }.padding(18.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.background(AppColors.background).Compose(composectx)
        }
        ComposeResult.ok
    }

    @androidx.compose.runtime.Composable
    private fun panel(composectx: ComposeContext) {
        val model = view.transferModel
        // The result is thrown away. The call stays so the panel reads the counter that changed()
        // bumps.
        view.counterValue()
        // Any state not named below, "menu" included, shows the main menu.
        when (view.panelState.wrappedValue) {
            "closed" -> {
                line("Der Transfermarkt ist geschlossen.", AppColors.RED).Compose(composectx)
                TextButton("Zur\u00fcck") { view.reset() }.Compose(composectx)
            }
            "buy" -> {
                // The market is fetched again on each redraw. When it is empty, only the notice
                // and Zurück are shown. A tap opens the bid form through selectedOffer.
                val players = model.transferMarketPlayers()
                if (players.isEmpty) line("Kein Spieler auf dem Transfermarkt.", AppColors.RED).Compose(composectx)
                for (player in players) {
                    playerRow(player, money(player.transferValue)) { view.selectedOffer.wrappedValue = player }.Compose(composectx)
                }
                TextButton("Zur\u00fcck") { view.reset() }.Compose(composectx)
            }
            "sell" -> {
                for (player in model.ownRoster) {
                    // A tap toggles the listing, so tapping a listed player takes him off the list
                    // again. The label switches between the tag and the value after changed().
                    playerRow(player, if (player.onTransferList) "AUF DER LISTE" else money(player.transferValue)) {
                        model.toggleTransferList(player.id)
                        changed()
                        // Clears the view's player selection after each toggle.
                        view.selectPlayer(null)
                    }.Compose(composectx)
                }
                TextButton("Zur\u00fcck") { view.reset() }.Compose(composectx)
            }
            "list" -> {
                // Only listed players are shown, and a tap delists the player at once, with no
                // confirmation.
                val listed = model.ownRoster.filter { it.onTransferList }
                if (listed.isEmpty()) line("Kein eigener Spieler steht auf der Transferliste.", AppColors.RED).Compose(composectx)
                for (player in listed) {
                    playerRow(player, money(player.transferValue)) {
                        model.delistPlayer(player.id)
                        changed()
                    }.Compose(composectx)
                }
                TextButton("Zur\u00fcck") { view.reset() }.Compose(composectx)
            }
            "offers" -> {
                val offers = model.transferOffers()
                if (offers.isEmpty) line("Es liegen keine Angebote vor.", AppColors.RED).Compose(composectx)
                for (row in offers) {
                    line("${row.player.name.uppercase()}: ${row.buyerName} bietet ${money(row.offer.amount)}", AppColors.AMBER).Compose(composectx)
                    line("Marktwert: ${money(row.player.transferValue)}").Compose(composectx)
                    HStack(spacing = 10.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ClassicTransferView.menuButton("Annehmen") {
                                // changed() runs inside the Task only after
                                // acceptTransferOfferResult returns, so the offer list redraws
                                // once the acceptance is finished. Rejecting runs at once.
                                Task {
                                    model.acceptTransferOfferResult(row.player.id, row.offer.id)
                                    changed()
                                }
                            }.Compose(composectx)
                            ClassicTransferView.menuButton("Ablehnen") {
                                model.rejectTransferOffer(row.player.id, row.offer.id)
                                changed()
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                TextButton("Zur\u00fcck") { view.reset() }.Compose(composectx)
            }
            else -> {
                // Each button's string must match a when branch exactly; an unknown string falls
                // back to this menu.
                ClassicTransferView.menuButton("Spieler kaufen") { view.openPanel("buy") }.Compose(composectx)
                ClassicTransferView.menuButton("Spieler auf die Transferliste") { view.openPanel("sell") }.Compose(composectx)
                ClassicTransferView.menuButton("Von Transferliste nehmen") { view.openPanel("list") }.Compose(composectx)
                ClassicTransferView.menuButton("Angebote f\u00fcr eigene Spieler") { view.openPanel("offers") }.Compose(composectx)
                // The menu's Zurück leaves the whole transfer screen through onClose, while every
                // panel's Zurück calls view.reset.
                TextButton("Zur\u00fcck") { view.onClose() }.Compose(composectx)
            }
        }
    }
}

/** A menu button's label: the title in the classic blue. */
class TextLabel(val title: String, val kind: Int): () -> View {
    /**
     * The label fills the width and is aligned to the left, so all menu titles start in the same
     * column.
     */
    override fun invoke(): View = Text(title).font(RetroFont.bold(16.0)).foregroundColor(AppColors.BLUE)
        .frame(maxWidth = Double.infinity, alignment = Alignment.leading).padding(Edge.Set.vertical, 4.0)
}
