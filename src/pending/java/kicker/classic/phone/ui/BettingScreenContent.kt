/*
 * Draws one section of a betting and money-transfer phone screen, picked by the integer kind: a
 * back/submit button pair, a stacked or horizontal sub-row, the transfer form, or, for any other
 * kind, the toto ticket form. Each branch composes its views into ctx and returns
 * ComposeResult.ok. Child content and button actions are built inside remember, keyed on model,
 * items or the current selection, so they are rebuilt only when those keys change. All shown state
 * is read from model and its club, and changes are left to the remembered action objects.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.Manager2

import skip.lib.Array
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.min
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class BettingScreenContent(private val model: TeamSetupView, private val items: Array<*>, private val kind: Int) {
    /**
     * Secondary constructor that takes items before model and forwards to the primary one, so both
     * argument orders build the same object.
     */
    constructor(items: Array<*>, model: TeamSetupView, kind: Int) : this(model, items, kind)

    @Composable
    operator fun invoke(ctx: ComposeContext): ComposeResult {
        return when (kind) {
            0 -> {
                RetroButton("Zurück", remember(model) { DurationChoiceAction(model, 5) }).frame(maxWidth = 160.0).Compose(ctx)
                // The submit button appears only when items holds at least nine entries, the same
                // count the ticket branch needs.
                if (items.count >= 9) {
                    // While model.ready is true the button is drawn at half opacity and disabled,
                    // so it cannot fire again until ready is cleared.
                    RetroButton("Schein abgeben", remember(model) { DurationChoiceAction(model, 7) }).frame(maxWidth = 160.0).opacity(if (model.ready.wrappedValue) 0.5 else 1.0).disabled(model.ready.wrappedValue).Compose(ctx)
                }
                ComposeResult.ok
            }
            1 -> {
                VStack(spacing = 0.0, content = remember(model, items) { BettingStackContent(model, items, 2) }).padding(Edge.Set.top, 4.0).Compose(ctx)
                ComposeResult.ok
            }
            2 -> {
                HStack(spacing = 0.0, content = remember(model) { PhoneNavRequest(model, 14) }).padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 4.0).Compose(ctx)
                // Emits one child per index from 0 through 8, a fixed count of nine that does not
                // depend on how long items is.
                ForEach(0 until 9, remember { androidx.window.layout.k(21) }, remember(model, items) { androidx.work.impl.model.n(7, model, items) }).Compose(ctx)
                ComposeResult.ok
            }
            3 -> {
                SectionHeader("GELD TRANSFERIEREN").Compose(ctx)
                // With no managers the branch shows only a notice and a back button, so the clamp
                // and cast below never run on an empty array.
                if (items.isEmpty) {
                    Spacer(0.0).Compose(ctx)
                    Text("Keine anderen Manager im Hot-Seat.").font(RetroFont.bold(18.0)).foregroundColor(Color.amber).Compose(ctx)
                    Spacer(0.0).Compose(ctx)
                    RetroButton("Zurück", remember(model) { DurationChoiceAction(model, 13) }).frame(maxWidth = 220.0).padding(Edge.Set.bottom, 14.0).Compose(ctx)
                } else {
                    // Clamp the selected index into the range of the manager array
                    val selected = max(0, min(model.selectedIndex.wrappedValue, items.count - 1))
                    // Example: selectedIndex 5 with 3 managers gives min(5, 2) = 2, and -1 gives
                    // max(0, -1) = 0. The cast throws if that element is not a Manager2.
                    val manager = items[selected] as Manager2
                    val club = model.club
                    Text("Von: ${club.ownTeamNameRaw} (Kapital: ${club.money(club.ownCapital)})")
                        .font(RetroFont.body(17.0)).foregroundColor(Color.teal).multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 16.0).Compose(ctx)
                    // The picker is keyed on selected and manager as well as items, so moving the
                    // selection rebuilds it with the new manager.
                    HStack(spacing = 14.0, content = remember(model, selected, items, manager) { TransferPickerContent(model, selected, items, manager, 0) }).Compose(ctx)
                    val amount = club.money(model.price)
                    TeamSetupView.twoButtonRow("Betrag", amount, remember(model) { DurationChoiceAction(model, 14) }, remember(model) { DurationChoiceAction(model, 16) }).Compose(ctx)
                    // The status line takes space only when model.status holds text.
                    if (!model.status.wrappedValue.isEmpty) {
                        Text(model.status.wrappedValue).font(RetroFont.body(18.0)).foregroundColor(Color.amber).Compose(ctx)
                    }
                    Spacer(0.0).Compose(ctx)
                    HStack(spacing = 14.0, content = remember(model, manager) { TransferActionContent(model, manager, 1) })
                        .padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.bottom, 14.0).Compose(ctx)
                }
                ComposeResult.ok
            }
            else -> {
                val club = model.club
                SectionHeader("FUSSBALLTOTO").Compose(ctx)
                // Below nine items the ticket and stake controls are skipped, but the message line
                // and action row after this block are still drawn.
                if (items.count < 9) {
                    Spacer(0.0).Compose(ctx)
                    Text("Kein Liga-Spieltag für den Tippschein verfügbar.")
                        .font(RetroFont.body(16.0)).foregroundColor(Color.teal).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 20.0).Compose(ctx)
                    Spacer(0.0).Compose(ctx)
                } else {
                    val ticket = club.ownTotoTicket
                    // The suffix is added only when the ticket's stake is above zero, for example
                    // picks 3 and stake 0 gives just the count.
                    Text("Verbleibende Tippspiele: ${ticket.picks}${if (ticket.stake > 0) "  |  Schein aktiv" else ""}")
                        .font(RetroFont.body(18.0)).foregroundColor(Color.teal).frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                        .padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.top, 6.0).Compose(ctx)
                    ScrollView(content = remember(model, items) { BettingStackContent(model, items, 0) }).Compose(ctx)
                    val amount = club.money(model.budget)
                    TeamSetupView.twoButtonRow("Einsatz", amount, remember(model) { PhoneNavRequest(model, 0) }, remember(model) { PhoneNavRequest(model, 1) }).Compose(ctx)
                }
                if (!model.message.wrappedValue.isEmpty) {
                    Text(model.message.wrappedValue).font(RetroFont.body(18.0)).foregroundColor(Color.amber).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.top, 4.0).Compose(ctx)
                }
                // Uses the same content class as the scroll view above but with kind 1, so both
                // read the same model and items.
                HStack(spacing = 14.0, content = remember(model, items) { BettingStackContent(model, items, 1) })
                    .padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 12.0).Compose(ctx)
                ComposeResult.ok
            }
        }
    }
}
