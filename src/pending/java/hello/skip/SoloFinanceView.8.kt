package hello.skip

import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class SoloFinanceView(private val repo: GameRepository, private var isTablet: Boolean): View, MutableStruct {

    /**
     * Sub-screens of the finance view; the back button here always returns to menu.
     */
    enum class Sub {
        menu,
        overview,
        takeCredit,
        repayCredit,
        deposit,
        transfer,
        lottery;
    }

    /**
     * Builds the repayment screen for one team and picks the classic, tablet or phone layout.
     */
    private fun repayCreditScreen(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet && repo.edition.usesClassicLook) {
                classicRepayForm(teamID).Compose(composectx)
            } else {
                VStack(spacing = 14.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        if (!isTablet) {
                            Text("KREDIT ZURÜCKZAHLEN")
                                .font(RetroFont.display(13.0))
                                .foregroundColor(Color.kickerGreen).Compose(composectx)
                        }
                        // The tablet layout has no title and no back button, so the message stays
                        // until the view is rebuilt.
                        if (isTablet) {
                            repayTablet(teamID).Compose(composectx)
                        } else {
                            Spacer().frame(height = 6.0).Compose(composectx)
                            // If the team is not found, the phone layout shows no loan details and
                            // no repay button.
                            val team = repo.teamByID(teamID)
                            if (team != null) {
                                val loan = repo.loanFor(teamID)
                                // Only a positive amount counts as an open loan; zero or less
                                // shows the "no loan" text.
                                if (loan.amount > 0) {
                                    Text("Offener Kredit: ${dm(loan.amount)}")
                                        .font(RetroFont.bold(15.0))
                                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                                    Text("Restlaufzeit: ${loan.weeksLeft} Wochen")
                                        .font(RetroFont.body(14.0))
                                        .foregroundColor(Color.kickerCyan).Compose(composectx)
                                    Text("Aktuelles Kapital: ${dm(team.capital)}")
                                        .font(RetroFont.body(14.0))
                                        .foregroundColor(Color.kickerWhite).Compose(composectx)
                                    Spacer().frame(height = 12.0).Compose(composectx)
                                    // The only quick-repay option is the full amount.
                                    KickerBigButton("Komplett tilgen") { ->
                                        if (team.capital < loan.amount) {
                                            repayMsg = "Nicht genug Kapital zum Tilgen!"
                                        } else if (repo.repayCredit(teamID)) {
                                            repayMsg = "Kredit vollständig getilgt."
                                        } else {
                                            repayMsg = "Tilgung nicht möglich."
                                        }
                                    }
                                        .frame(maxWidth = 220.0).Compose(composectx)
                                } else {
                                    Text("Kein offener Kredit vorhanden.")
                                        .font(RetroFont.bold(15.0))
                                        .foregroundColor(Color.kickerGreen).Compose(composectx)
                                }
                            }
                        }
                        // The message shows in the phone and tablet layouts but not in the classic
                        // one; only the phone back button clears it.
                        if (!repayMsg.isEmpty) {
                            Text(repayMsg).font(RetroFont.body(12.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                        }
                        Spacer().Compose(composectx)
                        if (!isTablet) {
                            // The message is cleared on leaving, so an old result never shows up
                            // the next time this screen is opened.
                            KickerBigButton("Zurück") { -> repayMsg = ""; sub = Sub.menu }
                                .frame(maxWidth = 220.0)
                                .padding(Edge.Set.bottom, 14.0).Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /// Tablet repayment panel.
    private fun repayTablet(teamID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val team = repo.teamByID(teamID)
            // A missing team counts as zero capital, so an open loan always leads to the "not
            // enough capital" message instead of a repay call.
            val capital = team?.capital ?: 0
            val loan = repo.loanFor(teamID)
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 22.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            if (loan.amount > 0) {
                                HStack(spacing = 18.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text("Offener Kredit: ${dm(loan.amount)}")
                                            .font(RetroFont.bold(24.0))
                                            .foregroundColor(Color.kickerYellow).Compose(composectx)
                                        Text("Aktuelles Kapital: ${dm(capital)}")
                                            .font(RetroFont.body(24.0))
                                            .foregroundColor(Color.kickerWhite).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                HStack(spacing = 0.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        KickerBigButton("Komplett tilgen") { ->
                                            if (capital < loan.amount) {
                                                repayMsg = "Nicht genug Kapital zum Tilgen!"
                                            } else if (repo.repayCredit(teamID)) {
                                                repayMsg = "Kredit vollständig getilgt."
                                            } else {
                                                repayMsg = "Tilgung nicht möglich."
                                            }
                                        }
                                            .frame(maxWidth = Double.infinity).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            } else {
                                Spacer().frame(height = 40.0).Compose(composectx)
                                Text("Kein offener Kredit vorhanden.")
                                    .font(RetroFont.bold(24.0))
                                    .foregroundColor(Color.kickerGreen)
                                    .frame(maxWidth = Double.infinity, alignment = Alignment.center).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                        .padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 24.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    companion object {
    }
}
