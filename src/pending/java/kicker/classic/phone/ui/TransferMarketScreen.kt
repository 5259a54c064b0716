/*
 * Builds one part of the transfer market screen, chosen by the index, around one shared
 * PositionStyles model. Index 6 shows a title for the current section, then composes index 7,
 * which switches the body on the same section value. The sell section goes through index 8 to
 * index 5, and buy shows either a budget view for the selected player or the market list. Buttons
 * and rows delegate to SponsorScreenActions, ButtonRowBuilder and PlayerSelectionHandler with
 * their own indices.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.tribute.ui.TransferScoutPanel
import skip.lib.filter
import skip.lib.infinity
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility
import skip.ui.linvokeComposable

// Composable content of the transfer market screen; the index selects which part is built.
class TransferMarketScreen(
    val model: PositionStyles,
    val index: Int
) : @Composable (ComposeContext) -> ComposeResult {

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        return when (index) {
            0 -> {
                buildBuyMenu(context)
                ComposeResult.ok
            }

            1 -> {
                VStack(
                    spacing = 0.0,
                    content = SponsorScreenActions(model, 10)
                ).Compose(context)
                ComposeResult.ok
            }

            2 -> {
                VStack(
                    alignment = HorizontalAlignment.leading,
                    spacing = 0.0,
                    content = SponsorScreenActions(
                        model,
                        25
                    )
                ).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.top, 10.0).Compose(context)
                ComposeResult.ok
            }

            3 -> {
                // Emits one row per own roster player, each built by PlayerSelectionHandler index
                // 3. An empty roster emits no rows.
                ForEach(model.game.ownRoster, PlayerSelectionHandler(model, 3)).Compose(context)
                ComposeResult.ok
            }

            4 -> {
                // This branch returns the result of Compose itself rather than ComposeResult.ok.
                // The frame fills all available space, the transparent background extends past the
                // safe area, and the navigation bar is hidden.
                VStack(
                    spacing = 0.0,
                    content = SponsorScreenActions(
                        model,
                        15
                    )
                ).frame(
                    maxWidth = Double.infinity, maxHeight = Double.infinity
                ).background(
                    AppColors.TRANSPARENT.ignoresSafeArea()
                ).toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(context)
            }

            5 -> {
                Text("Tippe einen Spieler, um ihn auf die Transferliste zu setzen bzw. herunterzunehmen.").font(
                    RetroFont.body(17.0)
                ).foregroundColor(AppColors.TEAL.opacity(0.7)).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 16.0).padding(
                    Edge.Set.vertical,
                    8.0
                ).Compose(context)
                // The order of these three Compose calls sets their vertical order in the
                // enclosing stack: hint text, then the scrollable roster, then the back button
                // with action 4.
                ScrollView(content = SponsorScreenActions(model, 3)).Compose(context)
                TextButton("Zurück", SponsorScreenActions(
                    model,
                    4
                )).frame(maxWidth = 220.0).padding(
                    Edge.Set.vertical,
                    12.0
                )
                    .Compose(context)
                ComposeResult.ok
            }

            6 -> {
                // Maps the section value to a title. Any value not listed, including "closed",
                // shows TRANSFERMARKT.
                LabelView(
                    when (model._section.wrappedValue) {
                        "scout" -> "SCOUT"
                        "buy" -> "SPIELEREINKAUF"
                        "sell" -> "SPIELERVERKAUF"
                        "remove" -> "VON DER LISTE NEHMEN"
                        "offers" -> "ANGEBOTE"
                        else -> "TRANSFERMARKT"
                    }
                ).Compose(context)
                ComposeBuilder(
                    TransferMarketScreen(
                        model,
                        7
                    )
                ).Compose(context)
                ComposeResult.ok
            }

            7 -> {
                val game = model.game
                // Switches on the same section value that the title read. "closed" gets its own
                // content from action 18, and any other unknown value falls back to action 19.
                when (model._section.wrappedValue) {
                    "scout" -> TransferScoutPanel(game, true,
                        SponsorScreenActions(
                            model,
                            17
                        )).Compose(context)

                    "offers" -> {
                        // Offers are sorted with SortOrders(1). Each list branch calls prepareList
                        // before composing its rows, and because this runs during composition, it
                        // runs again on every recomposition.
                        val items = game.transferOffers().sorted(SortOrders(1))
                        model.prepareList()
                        VStack(
                            spacing = 0.0,
                            content = ButtonRowBuilder(
                                items,
                                model,
                                4
                            )
                        ).Compose(context)
                    }

                    "remove" -> {
                        // Only own players currently on the transfer list are offered for removal.
                        // If none are, the stack stays empty.
                        val items = game.ownRoster.filter {
                            it.onTransferList
                        }
                        model.prepareList()
                        VStack(
                            spacing = 0.0,
                            content = ButtonRowBuilder(
                                items,
                                model,
                                5
                            )
                        ).Compose(context)
                    }

                    "buy" -> {
                        val pick = model._selectedPlayer.wrappedValue.sref(PlayerSelectionHandler(model, 4))
                        // A selected player replaces the market list with the budget view. With no
                        // selection, the player list from the game is shown and built by
                        // ButtonRowBuilder index 2.
                        if (pick != null) {
                            TransferBudgetView(
                                game,
                                pick,
                                SponsorScreenActions(
                                    model,
                                    16
                                )
                            ).Compose(context)
                        } else {
                            val items = game.transferMarketPlayers()
                            model.prepareList()
                            VStack(
                                spacing = 0.0,
                                content = ButtonRowBuilder(
                                    items,
                                    model,
                                    2
                                )
                            ).Compose(context)
                        }
                    }

                    "sell" -> {
                        // Sell goes through index 8, which wraps index 5's hint, roster and back
                        // button in a zero-spacing stack.
                        ComposeBuilder(TransferMarketScreen(model, 8)).Compose(context)
                    }

                    "closed" -> {
                        VStack(
                            spacing = 0.0,
                            content = SponsorScreenActions(
                                model,
                                18
                            )
                        ).Compose(context)
                    }

                    else -> {
                        VStack(
                            spacing = 0.0,
                            content = SponsorScreenActions(
                                model,
                                19
                            )
                        ).Compose(context)
                    }
                }
                ComposeResult.ok
            }

            8 -> {
                linvokeComposable {
                    VStack(spacing = 0.0) {
                        ComposeBuilder(TransferMarketScreen(model, 5))
                    }.Compose(context)
                }
                ComposeResult.ok
            }

            9 -> {
                // Zero-length spacers before and after the message sit between the stack's other
                // items, and the bottom padding keeps the back button clear of the edge.
                Spacer(0.0).Compose(context)
                Text("Der Transfermarkt ist zur Zeit geschlossen.").font(
                    RetroFont.bold(18.0)
                ).foregroundColor(AppColors.RED).multilineTextAlignment(
                    TextAlignment.center
                ).padding(Edge.Set.horizontal, 24.0).Compose(context)
                Spacer(0.0).Compose(context)
                // The closed-market back button uses action 22, not the actions 4 and 21 used by
                // the other back buttons.
                TextButton("Zurück", SponsorScreenActions(
                    model,
                    22
                )).frame(maxWidth = 220.0).padding(
                    Edge.Set.bottom,
                    24.0
                )
                    .Compose(context)
                ComposeResult.ok
            }

            else -> {
                // Reached for index 10 or higher, or for a negative index: action 20 fills the
                // scroll view, and action 21 handles going back.
                ScrollView(content = SponsorScreenActions(
                    model,
                    20
                )).Compose(context)
                TextButton("Zurück", SponsorScreenActions(
                    model,
                    21
                )).frame(maxWidth = 220.0).padding(
                    Edge.Set.vertical,
                    12.0
                )
                    .Compose(context)
                ComposeResult.ok
            }
        }
    }

    @Composable
    private fun buildBuyMenu(context: ComposeContext) {
        PositionStyles.makeButton("Spielereinkauf", SponsorScreenActions(
            model,
            5
        )).Compose(context)
        PositionStyles.makeButton("Spielerverkauf", SponsorScreenActions(
            model,
            6
        )).Compose(
            context
        )
        // Each menu button triggers its own SponsorScreenActions index, from 5 to 9 in order.
        PositionStyles.makeButton("Von der Transferliste nehmen", SponsorScreenActions(model, 7)).Compose(context)
        PositionStyles.makeButton("Angebote", SponsorScreenActions(
            model,
            8
        )).Compose(context)
        // The scout button appears only when the edition does not use the original transfer
        // market, so the menu shows either four or five buttons.
        if (!model.game.edition.usesOriginalTransferMarket) {
            PositionStyles.makeButton("Scout beauftragen", SponsorScreenActions(
                model,
                9
            )).Compose(context)
        }
    }
}
