package hello.skip

import kicker.game.core.TotoStakeHolder
import kicker.game.core.TotoTicket
import kicker.tribute.ui.GameRepository

import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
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
import skip.ui.View

/**
 * Finance screen shown to a single player; the tablet/phone split comes from isTablet, and game
 * state is read through repo.
 */
class SoloFinanceView : View, MutableStruct {
    private var isTablet: Boolean
    private val repo: GameRepository

    private fun hasFinanceData(tid: UUID): Boolean {
        // True only when repo.state.teamFinances holds an entry for this team ID.
        return repo.state.teamFinances[tid] != null
    }

    /**
     * Builds the Toto screen for teamID. A tablet with the classic look gets the whole classic
     * view. Every other case uses the layout below.
     */
    private fun lotteryScreen(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet && repo.edition.usesClassicLook) {
                classicTotoView(teamID).Compose(composectx)
            } else {
                // Read once so the guard, the matrix rows and the submit-button check all see the
                // same label list.
                val matchLabels = repo.totoMatchLabels.sref()
                VStack(spacing = 0.0) {
                    // TOTO
                    ComposeBuilder { composectx: ComposeContext ->
                        if (!isTablet) {
                            RetroAppTitle(text = "FUSSBALLTOTO").Compose(composectx)
                        }
                        // The matrix always draws exactly nine rows, indices 0 to 8. With fewer
                        // than nine labels a notice replaces the ticket, even on tablet.
                        if (matchLabels.count < 9) {
                            Spacer().Compose(composectx)
                            Text("Kein Liga-Spieltag für den Tippschein verfügbar.")
                                .font(RetroFont.body(13.0))
                                .foregroundColor(Color.kickerCyan)
                                .multilineTextAlignment(TextAlignment.center)
                                .padding(Edge.Set.horizontal, 20.0)
                                .Compose(composectx)
                            Spacer().Compose(composectx)
                        } else if (isTablet) {
                            totoTablet().Compose(composectx)
                        } else {
                            // Without a current manager an empty ticket is shown.
                            val ticket = (repo.currentManagerID?.let { repo.totoTicket(it) } ?: TotoTicket()).sref()
                            Text("Verbleibende Tippspiele: ${ticket.remaining}" + (if (ticket.stake > 0) "  |  Schein aktiv" else ""))
                                .font(RetroFont.body(12.0))
                                .foregroundColor(Color.kickerCyan)
                                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                .padding(Edge.Set.horizontal, 16.0)
                                .padding(Edge.Set.top, 6.0)
                                .Compose(composectx)
                            // Tippreihen
                            ScrollView {
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 0.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            // Kopfzeile der Tipp-Matrix.
                                            HStack(spacing = 0.0) {
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text("Begegnung")
                                                        .font(RetroFont.body(11.0))
                                                        .foregroundColor(Color.kickerCyan)
                                                        .opacity(0.7)
                                                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                                        .Compose(composectx)
                                                    tipHeader("1").Compose(composectx)
                                                    tipHeader("X").Compose(composectx)
                                                    tipHeader("2").Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }
                                            .padding(Edge.Set.horizontal, 14.0)
                                            .padding(Edge.Set.vertical, 4.0)
                                            .Compose(composectx)
                                            // The row index doubles as its identity, so the nine
                                            // rows keep stable IDs across recompositions.
                                            ForEach(0 until 9, { it }) { index ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    totoRow(index, matchLabels).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .padding(Edge.Set.top, 4.0)
                                    .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // Einsatz-Stepper
                            stepperRow("Einsatz", dm(totoStake), { totoStake = TotoStakeHolder.down(totoStake, scale) }, { totoStake = TotoStakeHolder.up(totoStake, scale) })
                                .Compose(composectx)
                        }
                        // Statuszeile
                        if (!totoMsg.isEmpty) {
                            Text(totoMsg)
                                .font(RetroFont.body(12.0))
                                .foregroundColor(Color.kickerYellow)
                                .multilineTextAlignment(TextAlignment.center)
                                .padding(Edge.Set.horizontal, 16.0)
                                .padding(Edge.Set.top, 4.0)
                                .Compose(composectx)
                        }
                        // Aktionszeile
                        HStack(spacing = 14.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                if (isTablet) {
                                    Spacer().Compose(composectx)
                                }
                                if (!isTablet) {
                                    KickerBigButton("Zurück") { repo.selectedTab = MainTab.finance }
                                        .frame(maxWidth = 160.0)
                                        .Compose(composectx)
                                }
                                // Same nine-label threshold as the ticket guard, so a ticket can't
                                // be submitted when no rows are drawn.
                                if (matchLabels.count >= 9) {
                                    KickerBigButton("Schein abgeben") { totoMsg = repo.finalizeTotoTicket(teamID) }
                                        .frame(maxWidth = if (isTablet) 280.0 else 160.0)
                                        .Compose(composectx)
                                }
                                if (isTablet) {
                                    Spacer().Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }
                        .padding(Edge.Set.horizontal, 16.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .onAppear { repo.reportScreenView("Lotto") }
                .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    companion object {
    }
}
