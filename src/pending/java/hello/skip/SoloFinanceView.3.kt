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
    private val repo: GameRepository

    /**
     * The selected case decides which part of the finance screen is shown. Every back button
     * returns to menu.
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

    /// Knoepfe des Termingeld-Formulars: zurueck zum Menue oder Anlage eroeffnen.
    private fun classicDepositFormButtons(tid: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            KickerBigButton("Zurück") {
                // The message is cleared before leaving, so an old result is not shown when the
                // form is opened again.
                depositMsg = ""
                sub = Sub.menu
            }.frame(maxWidth = 280.0).Compose(composectx)
            KickerBigButton("Anlegen") {
                val deposit = repo.depositOf(tid)
                val team: Team? = repo.game().team(tid)
                val capital = team?.capital ?: 0
                // The checks run in this order and set exactly one message. A running deposit
                // blocks a new one before capital is looked at, so only one deposit is open at a
                // time. openDeposit runs only when both checks pass, and a false result gets the
                // generic message.
                if (deposit.amount > 0) {
                    depositMsg = "Es läuft bereits eine Anlage."
                } else if (capital < depositAmount) {
                    depositMsg = "Nicht genug Kapital."
                } else if (repo.openDeposit(depositAmount, depositWeeks, tid)) {
                    depositMsg = "Termingeld über " + dm(depositAmount) + " angelegt."
                } else {
                    depositMsg = "Anlage nicht möglich."
                }
            }.frame(maxWidth = 280.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    /// Grosse Variante fuer wichtige Finanzwerte (Kontostand, Saldo).
    private fun classicFinBig(label: String, amount: Int, positive: Boolean): View {
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).frame(width = 280.0, alignment = Alignment.leading)
                    .foregroundColor(Color.kickerYellow).font(RetroFont.bold(28.0)).Compose(composectx)
                // The widths 280, 30 and 260 add up to 570, the width of the divider lines, so the
                // columns line up with them.
                Text(if (positive) "+" else "-").frame(width = 30.0, alignment = Alignment.center)
                    .foregroundColor(if (positive) Color.kickerGreen else Color.kickerRed)
                    .font(RetroFont.bold(28.0)).Compose(composectx)
                // The sign is drawn separately from the amount. For example, capitalAfter -3,500
                // shows "-" and the amount 3,500.
                Text(dm(abs(amount))).frame(width = 260.0, alignment = Alignment.trailing)
                    .foregroundColor(if (positive) Color.kickerGreen else Color.kickerRed)
                    .font(RetroFont.bold(28.0)).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /// Einzelwert-Zeile fuer Status/Info (z. B. "Kapital: X").
    private fun classicFinInfo(label: String, value: String, color: Color): View {
        // With an empty label, only the value is shown. Otherwise it reads "LABEL: value", all in
        // uppercase.
        val text = Text(if (label.isEmpty) value.uppercased() else label.uppercased() + ": " + value)
        return text.font(RetroFont.bold(28.0)).foregroundColor(color).opacity(0.6)
    }

    /// Zeile mit Beschriftung, Vorzeichen und Betrag; Gruen/Plus fuer Einnahmen, Rot/Minus fuer Ausgaben.
    private fun classicFinRow(label: String, amount: Int, positive: Boolean): View {
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).frame(width = 280.0, alignment = Alignment.leading)
                    .foregroundColor(Color.kickerCyan).Compose(composectx)
                Text(if (positive) "+" else "-").frame(width = 30.0, alignment = Alignment.center)
                    .foregroundColor(if (positive) Color.kickerGreen else Color.kickerRed).Compose(composectx)
                // Expense rows pass positive false, so they always show "-" followed by the
                // absolute amount. Salaries of 12,000 appear as "- 12,000".
                Text(dm(abs(amount))).frame(width = 260.0, alignment = Alignment.trailing)
                    .foregroundColor(if (positive) Color.kickerGreen else Color.kickerRed).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.body(28.0))
    }

    /// Finanzuebersicht: letzter Spieltag und, falls vorhanden, die aktuelle Woche.
    private fun classicFinanceOverview(tid: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.game().lastReports()[tid] == null && !repo.game().hasCurrentWeek(tid)) {
                Spacer().Compose(composectx)
                Text("Noch keine Finanzdaten vorhanden.\nSpiele einen Spieltag, um die Übersicht zu sehen.")
                    .font(RetroFont.bold(26.0)).foregroundColor(Color.kickerCyan)
                    .multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 20.0)
                    .Compose(composectx)
                Spacer().Compose(composectx)
            } else {
                val report: FinancialReport = repo.game().lastReport(tid)
                val hasCurrentWeek = repo.game().hasCurrentWeek(tid)
                VStack(spacing = 0.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        ScrollView {
                            ComposeBuilder { composectx: ComposeContext ->
                                VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        classicFinBig("Kontostand", report.capitalAfter, report.capitalAfter >= 0)
                                            .Compose(composectx)
                                        Rectangle().fill(Color.kickerYellow).frame(width = 570.0, height = 2.0)
                                            .padding(Edge.Set.vertical, 12.0).Compose(composectx)
                                        // Letzter Spieltag.
                                        Text("Letzter Spieltag").font(RetroFont.bold(28.0))
                                            .foregroundColor(Color.kickerCyan).Compose(composectx)
                                        Text("Einnahmen").font(RetroFont.bold(28.0)).foregroundColor(Color.kickerYellow)
                                            .padding(Edge.Set.top, 8.0).Compose(composectx)
                                        classicFinRow("Eintrittsgelder", report.ticketIncome, true).Compose(composectx)
                                        classicFinRow("Werbung", report.advertising, true).Compose(composectx)
                                        classicFinRow("Transfer", report.transferIncome, true).Compose(composectx)
                                        classicFinRow("Sonstiges", report.otherIncome, true).Compose(composectx)
                                        Text("Ausgaben").font(RetroFont.bold(28.0)).foregroundColor(Color.kickerYellow)
                                            .padding(Edge.Set.top, 12.0).Compose(composectx)
                                        classicFinRow("Gehälter", report.salaries, false).Compose(composectx)
                                        classicFinRow("Reisekosten", report.travelCosts, false).Compose(composectx)
                                        classicFinRow("Stadionkosten", report.stadiumCosts, false).Compose(composectx)
                                        classicFinRow("Transfer", report.transferExpense, false).Compose(composectx)
                                        classicFinRow("Kredit/Zinsen", report.creditInterest, false).Compose(composectx)
                                        classicFinRow("Sonstiges", report.otherExpense, false).Compose(composectx)
                                        Rectangle().fill(Color.kickerYellow).frame(width = 570.0, height = 2.0)
                                            .padding(Edge.Set.vertical, 12.0).Compose(composectx)
                                        classicFinBig("Saldo", report.balance, report.balance >= 0).Compose(composectx)
                                        if (hasCurrentWeek) {
                                            val current: FinancialReport = repo.game().currentWeekReport(tid)
                                            Text("Aktuelle Woche").font(RetroFont.bold(28.0))
                                                .foregroundColor(Color.kickerCyan).padding(Edge.Set.top, 20.0)
                                                .Compose(composectx)
                                            // The current week lists only advertising, transfer
                                            // and other amounts, and skips any that are zero. The
                                            // balance below it is always shown.
                                            if (current.advertising != 0) {
                                                classicFinRow("Werbung", current.advertising, true).Compose(composectx)
                                            }
                                            if (current.transferIncome != 0) {
                                                classicFinRow("Transfer", current.transferIncome, true).Compose(composectx)
                                            }
                                            if (current.otherIncome != 0) {
                                                classicFinRow("Sonstiges", current.otherIncome, true).Compose(composectx)
                                            }
                                            if (current.transferExpense != 0) {
                                                classicFinRow("Transfer", current.transferExpense, false).Compose(composectx)
                                            }
                                            if (current.otherExpense != 0) {
                                                classicFinRow("Sonstiges", current.otherExpense, false).Compose(composectx)
                                            }
                                            Rectangle().fill(Color.kickerYellow).frame(width = 570.0, height = 2.0)
                                                .padding(Edge.Set.vertical, 12.0).Compose(composectx)
                                            classicFinBig("Saldo", current.balance, current.balance >= 0)
                                                .Compose(composectx)
                                        }
                                        ComposeResult.ok
                                    }
                                }.frame(maxWidth = Double.infinity, alignment = Alignment.center)
                                    .padding(Edge.Set.top, 8.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        // The back button sits outside the ScrollView, so it stays visible however
                        // long the report gets.
                        KickerBigButton("Zurück") { sub = Sub.menu }.frame(maxWidth = 300.0)
                            .padding(Edge.Set.bottom, 16.0).padding(Edge.Set.top, 8.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * This clears the amount and the message together with leaving the form, so the next visit
     * starts empty.
     */
    private fun resetRepayForm() { repayAmount = 0; repayMsg = ""; sub = Sub.menu }

    private fun classicRepayForm(tid: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 18.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    val debt = repo.creditDebt(tid)
                    // A team that cannot be found counts as zero capital.
                    val capital = repo.game().team(tid)?.capital ?: 0
                    // Integer division truncates toward zero, so capital 9,999 gives 4,999, and a
                    // negative capital of -5 gives -2. Since -2 is not at most -5, no half option
                    // is offered on negative capital.
                    val half = capital / 2
                    val canRepayFull = debt <= capital
                    // The half option is offered only while half the capital is still below the
                    // debt and not above the capital. With capital 10,000 and debt 15,000, half is
                    // 5,000, so this button shows while the full one stays hidden. With capital
                    // 40,000 and debt 15,000, half is 20,000, so only the full option shows.
                    val canRepayHalf = half < debt && half <= capital
                    Text("Kredit zurückzahlen").font(RetroFont.bold(26.0)).foregroundColor(Color.kickerBlue)
                        .Compose(composectx)
                    Text("Offene Schuld: ${dm(debt)} — Kapital: ${dm(capital)}").font(RetroFont.body(22.0))
                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                    KickerDoButton("Ganze Schuld tilgen (${dm(debt)})") { previewCreditRepay(full = true) }
                        .opacity(if (canRepayFull) 1.0 else 0.0).Compose(composectx)
                    // The half button is built only for a debt above 1.
                    if (debt > 1) {
                        // The label shows the smaller of half and debt, so it never names more
                        // than the open debt.
                        KickerDoButton("Hälfte tilgen (${dm(minOf(half, debt))})") { previewCreditRepay(full = false) }
                            .opacity(if (canRepayHalf) 1.0 else 0.0).Compose(composectx)
                    }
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
