/*
 * Builds the composable contents of a bid card for a transfer screen, picking one section by an
 * integer index. Each branch composes its views into the given context and reads the screen's
 * observable state (bidPlaced, placing, newBid, result, resultIsWin), so it redraws when that
 * state changes. Nested stacks and buttons get their content or tap handlers from BidPanelAction
 * with a numeric selector. Any index outside 0 to 6 falls through to the full player and bid
 * summary.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable

import kicker.game.core.TransferLimits

import skip.lib.String
import skip.lib.uppercased
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

/** Die Inhalte der Bietkarte; [index] wählt den jeweiligen Abschnitt. */
fun BidPanelContent(screen: TransferBudgetView, index: Int): @Composable (ComposeContext) -> ComposeResult = { composectx ->
    when (index) {
        0 -> {
            // Repeats its content five times, for the values 0 through 4.
            ForEach(0 until 5, androidx.window.layout.k(14), androidx.compose.material3.u8(screen, 21))
                .Compose(composectx)
            ComposeResult.ok
        }
        1 -> {
            // Raise buttons run from the smallest step to the largest. The label is the only place
            // the step size shows here, and what a tap does is chosen by the selector passed to
            // BidPanelAction.
            TransferBudgetView.makeActionButton("+1k", BidPanelAction(screen, 3)).Compose(composectx)
            TransferBudgetView.makeActionButton("+10k", BidPanelAction(screen, 4)).Compose(composectx)
            TransferBudgetView.makeActionButton("+100k", BidPanelAction(screen, 5)).Compose(composectx)
            ComposeResult.ok
        }
        2 -> {
            // Lower buttons run the other way, from the largest step to the smallest, mirroring
            // the raise row.
            TransferBudgetView.makeActionButton("-100k", BidPanelAction(screen, 7)).Compose(composectx)
            TransferBudgetView.makeActionButton("-10k", BidPanelAction(screen, 8)).Compose(composectx)
            TransferBudgetView.makeActionButton("-1k", BidPanelAction(screen, 9)).Compose(composectx)
            ComposeResult.ok
        }
        3 -> {
            // This branch returns the stack's own Compose result instead of ComposeResult.ok. The
            // onAppear handler fires when the stack first appears.
            VStack(spacing = 0.0, content = BidPanelAction(screen, 19))
                .onAppear(BidPanelAction(screen, 20))
                .Compose(composectx)
        }
        4 -> {
            ScrollView(content = BidPanelAction(screen, 6)).Compose(composectx)
            // Nach der Abgabe nur noch "Weiter", vorher die Knopfleiste.
            if (screen.bidPlaced.wrappedValue) {
                RetroButton("Weiter", BidPanelAction(screen, 10))
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.vertical, 12.0)
                    .Compose(composectx)
            } else {
                HStack(spacing = 14.0, content = BidPanelAction(screen, 16))
                    .padding(Edge.Set.vertical, 12.0)
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
        5 -> {
            VStack(alignment = HorizontalAlignment.leading, spacing = 12.0, content = BidPanelAction(screen, 23))
                .padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.vertical, 12.0)
                .Compose(composectx)
            ComposeResult.ok
        }
        6 -> {
            RetroButton("Zurück", BidPanelAction(screen, 21))
                .frame(maxWidth = 160.0)
                .Compose(composectx)
            // While placing is true, the submit button shows "Sende…" and is also disabled, so a
            // second offer can't be sent while one is in progress.
            val placing = screen.placing.wrappedValue
            RetroButton(if (placing) "Sende…" else "Angebot abgeben", BidPanelAction(screen, 22))
                .frame(maxWidth = 200.0)
                .disabled(screen.placing.wrappedValue)
                .Compose(composectx)
            ComposeResult.ok
        }
        else -> {
            // Reached for index 7 and higher and for any negative index.
            val player = screen.player
            val gameSession = screen.gameSession
            // A long name first shrinks to as little as half size on one line before it is cut
            // off.
            Text(player.name.uppercased())
                .font(RetroFont.bold(18.0))
                .foregroundColor(AppColors.AMBER)
                .lineLimit(1)
                .minimumScaleFactor(0.5)
                .Compose(composectx)
            Text("${player.position.label} · ${gameSession.transferClubName(player.id)}")
                .font(RetroFont.body(18.0))
                .foregroundColor(AppColors.TEAL)
                .Compose(composectx)
            // Nur für Scout-Funde: Hinweis auf die Provision.
            if (gameSession.isScoutFind(player.id)) {
                // The commission figure comes from TransferLimits.scoutCommissionPercent and is
                // turned into text.
                Text("Von Deinem Scout gefunden: Beim Kauf bekommt er ${String(TransferLimits.scoutCommissionPercent)} % Provision.")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(AppColors.AMBER)
                    .multilineTextAlignment(TextAlignment.leading)
                    .Compose(composectx)
            }
            TransferBudgetView.makeLabelRow("Einschätzung", player.rating.rawValue).Compose(composectx)
            TransferBudgetView.makeLabelRow("Transferwert", gameSession.money(player.transferValue)).Compose(composectx)
            Text("DEIN GEBOT")
                .font(RetroFont.body(17.0))
                .foregroundColor(AppColors.TEAL.opacity(0.65))
                .Compose(composectx)
            // Shows the current bid from newBid, formatted by the session's money formatter, the
            // same one used for transfer value and balance.
            Text(gameSession.money(screen.newBid.wrappedValue))
                .font(RetroFont.bold(20.0))
                .foregroundColor(AppColors.GREEN)
                .lineLimit(1)
                .minimumScaleFactor(0.5)
                .Compose(composectx)
            HStack(spacing = 6.0, content = BidPanelAction(screen, 0)).Compose(composectx)
            HStack(spacing = 6.0, content = BidPanelAction(screen, 1)).Compose(composectx)
            Text("VERTRAG")
                .font(RetroFont.body(17.0))
                .foregroundColor(AppColors.TEAL.opacity(0.65))
                .Compose(composectx)
            VStack(spacing = 4.0, content = BidPanelAction(screen, 2)).Compose(composectx)
            TransferBudgetView.makeLabelRow("Kontostand", gameSession.money(gameSession.ownCapital)).Compose(composectx)
            // The "Verfügbar" row appears only when the edition allows transfer credit. Otherwise
            // just the account balance is shown.
            if (gameSession.edition.allowsTransferCredit) {
                TransferBudgetView.makeLabelRow("Verfügbar", gameSession.money(gameSession.transferBudget(player.id)))
                    .Compose(composectx)
            }
            // Nach der Abgabe das Ergebnis, bei Zuschlag in Grün.
            if (screen.bidPlaced.wrappedValue) {
                // Shows the result text in green when resultIsWin is true and in amber when it is
                // not.
                Text(screen.result.wrappedValue)
                    .font(RetroFont.body(16.0))
                    .foregroundColor(if (screen.resultIsWin.wrappedValue) AppColors.GREEN else AppColors.AMBER)
                    .multilineTextAlignment(TextAlignment.leading)
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}
