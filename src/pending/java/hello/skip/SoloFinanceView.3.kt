/*
 * Builds the credit repayment form for one team in the finance screen. Debt and capital are read
 * from the repository on each compose and decide which repayment buttons are visible. The full and
 * half buttons pass their choice to previewCreditRepay, a non-empty repayMsg appears in red, and
 * the back button calls resetRepayForm.
 */
package hello.skip

import kicker.game.core.FinancialReport
import kicker.game.core.Team
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.abs
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/// Finanz-Bildschirm: Menue mit Uebersicht, Kredit, Termingeld, Transfer und Lotterie.
class SoloFinanceView : View, MutableStruct {
    /**
     * Returns the form for team tid as one VStack, 900 points wide.
     */
    private fun classicRepayForm(tid: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 18.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    val debt = repo.creditDebt(tid)
                    // A team the game cannot find counts as having zero capital.
                    val capital = repo.game().team(tid)?.capital ?: 0
                    // Integer division rounds down, so capital 7 gives half 3.
                    val half = capital / 2
                    val canRepayFull = debt <= capital
                    // With debt 10 and capital 30, half is 15, which is not below 10, so only the
                    // full button shows.
                    val canRepayHalf = half < debt && half <= capital
                    Text("Kredit zurückzahlen").font(RetroFont.bold(26.0)).foregroundColor(Color.kickerBlue)
                        .Compose(composectx)
                    Text("Offene Schuld: ${dm(debt)} — Kapital: ${dm(capital)}").font(RetroFont.body(22.0))
                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                    KickerDoButton("Ganze Schuld tilgen (${dm(debt)})") { previewCreditRepay(full = true) }
                        .opacity(if (canRepayFull) 1.0 else 0.0).Compose(composectx)
                    // A debt of 0 or 1 gets no half option.
                    if (debt > 1) {
                        KickerDoButton("Hälfte tilgen (${dm(minOf(half, debt))})") { previewCreditRepay(full = false) }
                            .opacity(if (canRepayHalf) 1.0 else 0.0).Compose(composectx)
                    }
                    // Shown only when repayMsg is not empty.
                    if (repayMsg != "") {
                        Text(repayMsg).font(RetroFont.body(20.0)).foregroundColor(Color.kickerRed).Compose(composectx)
                    }
                    Button("Zurück", action = { resetRepayForm() }).font(RetroFont.body(24.0))
                        .foregroundColor(Color.kickerGray).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(width = 900.0).Compose(composectx)
        }
    }

    companion object {
    }
}
