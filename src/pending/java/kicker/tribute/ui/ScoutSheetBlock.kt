/*
 * Draws a transfer-scout sheet from one composable whose `section` number picks what to emit, and
 * sections build the sheet by composing other sections inside stacks and groups. Section 3 is the
 * entry point: it calls `state.refresh()` on appear and shows section 5, which chooses between two
 * confirmations and a scrolling form (6, then 7). Section 7 lays out the form from sections 2, 8,
 * 4, 10, 1, 0 and 9. Every value is read from the shared `TransferScoutPanel`, and every button
 * calls back into it to change price, mode or position, send or withdraw an order, or dismiss.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.PlayerPosition
import kicker.game.core.ScoutMode
import kicker.game.core.TransferLimits
import kicker.game.core.TransferMarketEngine
import skip.lib.String
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

// One section of the scout sheet; the sections nest into one another through their content builders.
internal class ScoutSheetBlock(val state: TransferScoutPanel, val section: Int) {
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        // Every branch composes its views into `composectx` and returns `ComposeResult.ok`, except
        // section 3, which returns the result of its own `Group` compose call.
        return when (section) {
            0 -> {
                // Label/value row; section 7 places it in an `HStack`, where the `Spacer` pushes
                // the value to the trailing edge.
                Text("Provision beim Kauf").font(RetroFont.body(state.bodyFontSize())).foregroundColor(Palette.secondary).Compose(composectx)

                Spacer().Compose(composectx)

                // The commission percent is formatted by appending " %", so a value of 5 shows as
                // "5 %".
                Text(String(TransferLimits.scoutCommissionPercent) + " %").font(RetroFont.bold(state.bodyFontSize())).foregroundColor(Palette.primary).Compose(composectx)
                ComposeResult.ok
            }
            1 -> {
                Text("Honorar sofort").font(RetroFont.body(state.bodyFontSize())).foregroundColor(Palette.secondary).Compose(composectx)

                Spacer().Compose(composectx)

                val game = state.game
                // The fee turns the warning colour only when it is strictly greater than
                // `ownCapital`: a fee of 60000 against 50000 warns, while an exactly equal fee
                // stays primary.
                Text(game.money(state.scoutFee())).font(RetroFont.bold(state.bodyFontSize()))
                    .foregroundColor(if (state.scoutFee() > game.ownCapital) Palette.warning else Palette.primary).Compose(composectx)
                ComposeResult.ok
            }
            2 -> {
                // The two mode buttons are addressed by the raw values of the quick and thorough
                // modes.
                state.modeButton(ScoutMode.quick.rawValue).Compose(composectx)
                state.modeButton(ScoutMode.thorough.rawValue).Compose(composectx)
                ComposeResult.ok
            }
            // The refresh is attached to the group's appearance, so it runs when the group appears
            // rather than on each recomposition of section 5.
            3 -> Group { ComposeBuilder { composectx: ComposeContext -> ScoutSheetBlock(state, 5)(composectx) } }
                .onAppear { state.refresh() }
                .Compose(composectx)
            4 -> {
                // Each step changes the maximum price by a fixed amount: pressing "+100k" and then
                // "-10k" nets +90000. Any clamping is left to `adjustMaxPrice`.
                state.stepButton("-100k") { state.adjustMaxPrice(-100000) }.Compose(composectx)
                state.stepButton("-10k") { state.adjustMaxPrice(-10000) }.Compose(composectx)
                state.stepButton("+10k") { state.adjustMaxPrice(10000) }.Compose(composectx)
                state.stepButton("+100k") { state.adjustMaxPrice(100000) }.Compose(composectx)
                ComposeResult.ok
            }
            5 -> {
                // Phase 1 shows a confirmation built from `phaseMessage` with `false`. Phase 2
                // shows the running-order confirmation with `true`. Any other phase value falls
                // through to the form.
                if (state.phase.wrappedValue == 1) {
                    state.confirmation("SCOUT", state.phaseMessage.wrappedValue, false).Compose(composectx)
                } else if (state.phase.wrappedValue == 2) {
                    val game = state.game
                    val order = state.activeOrder.wrappedValue
                    // With no active order in phase 2, the confirmation still appears, but with no
                    // message text.
                    val message = if (order == null) {
                        ""
                    } else {
                        // Raw values that don't map back to an enum fall back to forward and
                        // quick, so an order with an unrecognized position or mode still produces
                        // a summary.
                        val noun = TransferMarketEngine.scoutNoun(PlayerPosition.init(order.positionRawValue) ?: PlayerPosition.forward)
                        val price = game.money(order.priceLimit)
                        val label = (ScoutMode.init(order.modeRawValue) ?: ScoutMode.quick).label
                        val delivery = game.scoutDeliveryText(order.deliveryDay)
                        "Du hast schon einen Scout beauftragt: $noun bis $price ($label). $delivery Ziehst Du den Auftrag zur\u00fcck, wird das Honorar nicht erstattet."
                    }
                    state.confirmation("SCOUT UNTERWEGS", message, true).Compose(composectx)
                } else {
                    // Only the form is scrollable; both confirmations are composed directly.
                    ScrollView { ComposeBuilder { composectx: ComposeContext -> ScoutSheetBlock(state, 6)(composectx) } }.Compose(composectx)
                }
                ComposeResult.ok
            }
            6 -> {
                // `isCompact` switches the column spacing between 14 and 20, horizontal padding
                // between 18 and 40, and vertical padding between 14 and 28.
                val compact = state.isCompact
                VStack(HorizontalAlignment.leading, if (compact) 14.0 else 20.0) { ComposeBuilder { composectx: ComposeContext -> ScoutSheetBlock(state, 7)(composectx) } }
                    .padding(Edge.Set.horizontal, if (compact) 18.0 else 40.0)
                    .padding(Edge.Set.vertical, if (compact) 14.0 else 28.0)
                    .frame(maxWidth = 900.0)
                    .frame(maxWidth = Double.infinity)
                    .Compose(composectx)
                ComposeResult.ok
            }
            7 -> {
                val compact = state.isCompact
                val game = state.game
                Text("SCOUT BEAUFTRAGEN").font(RetroFont.bold(if (compact) 20.0 else 28.0)).foregroundColor(Palette.primary).Compose(composectx)

                Text("Nenne Position, H\u00f6chstpreis und wie gr\u00fcndlich er suchen soll. Dein Scout setzt die st\u00e4rksten passenden Spieler auf die Transferliste. Sein Honorar ist sofort f\u00e4llig, kaufst Du einen seiner Spieler, bekommt er " + String(TransferLimits.scoutCommissionPercent) + " % vom Kaufpreis.")
                    .font(RetroFont.body(state.bodyFontSize())).foregroundColor(Palette.text.opacity(0.75)).multilineTextAlignment(TextAlignment.leading).Compose(composectx)

                // The running-order summary uses the same fallbacks and wording as the phase 2
                // message, minus the refund warning.
                val order = state.activeOrder.wrappedValue
                if (order != null) {
                    val noun = TransferMarketEngine.scoutNoun(PlayerPosition.init(order.positionRawValue) ?: PlayerPosition.forward)
                    val price = game.money(order.priceLimit)
                    val label = (ScoutMode.init(order.modeRawValue) ?: ScoutMode.quick).label
                    val delivery = game.scoutDeliveryText(order.deliveryDay)
                    Text("Laufender Auftrag: $noun bis $price ($label). $delivery").font(RetroFont.bold(state.bodyFontSize())).foregroundColor(Palette.secondary).multilineTextAlignment(TextAlignment.leading).Compose(composectx)
                }

                Text("SUCHE").font(RetroFont.body(14.0)).foregroundColor(Palette.secondary.opacity(0.65)).Compose(composectx)

                HStack(spacing = 8.0) { ComposeBuilder { composectx: ComposeContext -> ScoutSheetBlock(state, 2)(composectx) } }.Compose(composectx)

                Text("POSITION").font(RetroFont.body(14.0)).foregroundColor(Palette.secondary.opacity(0.65)).Compose(composectx)

                HStack(spacing = 8.0) { ComposeBuilder { composectx: ComposeContext -> ScoutSheetBlock(state, 8)(composectx) } }.Compose(composectx)

                Text("H\u00d6CHSTPREIS").font(RetroFont.body(14.0)).foregroundColor(Palette.secondary.opacity(0.65)).Compose(composectx)

                // The price stays on one line and may shrink to half its font size to fit.
                Text(game.money(state.maxPrice.wrappedValue)).font(RetroFont.bold(if (compact) 26.0 else 34.0)).foregroundColor(Palette.highlight).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)

                HStack(spacing = 8.0) { ComposeBuilder { composectx: ComposeContext -> ScoutSheetBlock(state, 4)(composectx) } }.Compose(composectx)

                // Section 10 has no case of its own, so it reaches the `else` branch and draws the
                // balance row. The balance, fee and commission rows follow in that order.
                HStack { ComposeBuilder { composectx: ComposeContext -> ScoutSheetBlock(state, 10)(composectx) } }.Compose(composectx)

                HStack { ComposeBuilder { composectx: ComposeContext -> ScoutSheetBlock(state, 1)(composectx) } }.Compose(composectx)

                HStack { ComposeBuilder { composectx: ComposeContext -> ScoutSheetBlock(state, 0)(composectx) } }.Compose(composectx)

                // The replacement warning appears only while an order exists, matching the
                // withdraw button in section 9.
                if (state.activeOrder.wrappedValue != null) {
                    Text("Ein neuer Auftrag ersetzt den laufenden. Zur\u00fcckziehen erstattet das Honorar nicht.").font(RetroFont.body(state.bodyFontSize())).foregroundColor(Palette.text.opacity(0.75)).multilineTextAlignment(TextAlignment.leading).Compose(composectx)
                }

                // An empty status message draws nothing. A non-empty one uses the highlight colour
                // when `statusHighlighted` is set.
                if (!state.statusMessage.wrappedValue.isEmpty) {
                    Text(state.statusMessage.wrappedValue).font(RetroFont.body(state.bodyFontSize()))
                        .foregroundColor(if (state.statusHighlighted.wrappedValue) Palette.highlight else Palette.primary)
                        .multilineTextAlignment(TextAlignment.leading).Compose(composectx)
                }

                // The action buttons are stacked and stretched to full width, and each button caps
                // itself at 320.
                VStack(spacing = 10.0) { ComposeBuilder { composectx: ComposeContext -> ScoutSheetBlock(state, 9)(composectx) } }
                    .frame(maxWidth = Double.infinity)
                    .Compose(composectx)
                ComposeResult.ok
            }
            8 -> {
                // Four position buttons with indices 0 to 3; each index serves as its own
                // identity.
                ForEach(0 until 4, { it }) { index -> state.positionButton(index) }.Compose(composectx)
                ComposeResult.ok
            }
            9 -> {
                // While `isSending()` is true, the send button shows "Sende…", and both send and
                // withdraw are disabled. The back button is never disabled.
                ActionButton(if (state.isSending()) "Sende\u2026" else "Scout losschicken") { state.performPlacePurchase() }
                    .frame(maxWidth = 320.0).disabled(state.isSending()).Compose(composectx)

                if (state.activeOrder.wrappedValue != null) {
                    ActionButton("Auftrag zur\u00fcckziehen") { state.performWithdrawPurchase() }
                        .frame(maxWidth = 320.0).disabled(state.isSending()).Compose(composectx)
                }

                ActionButton("Zur\u00fcck") { state.dismiss() }.frame(maxWidth = 320.0).Compose(composectx)
                ComposeResult.ok
            }
            else -> {
                // This branch serves section 10 and any other number without a case, showing
                // `ownCapital` in the highlight colour.
                Text("Kontostand").font(RetroFont.body(state.bodyFontSize())).foregroundColor(Palette.secondary).Compose(composectx)

                Spacer().Compose(composectx)

                val game = state.game
                Text(game.money(game.ownCapital)).font(RetroFont.bold(state.bodyFontSize())).foregroundColor(Palette.highlight).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
