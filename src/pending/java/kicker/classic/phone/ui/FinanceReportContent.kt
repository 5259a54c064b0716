/*
 * Renders the finance screen's body from a bank balance and up to two reports: a balance line, a
 * divider, the full breakdown for the last matchday and a short list for the running week.
 * composeFrame is the entry point and wraps composeSections in a padded full-width column. The row
 * views come from owner, a FinanceSections instance, and from its static sectionTitle. Each report
 * section appears only when its report is non-null, so with both reports null only the balance
 * line and the divider show.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.game.core.FinancialReport
import skip.lib.infinity
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack

/**
 * Holds only input values and keeps no state between compositions, so each call redraws from these
 * four fields.
 */
internal class FinanceReportContent(
    val owner: FinanceSections,
    val balance: Int,
    val lastMatchdayReport: FinancialReport?,
    val currentWeekReport: FinancialReport?,
) {
    @Composable
    fun composeFrame(composectx: ComposeContext): ComposeResult {
        // The column has no spacing between children; gaps come from each row's own padding.
        VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext -> composeSections(composectx) }
        }.padding(Edge.Set.horizontal, 18.0).frame(maxWidth = Double.infinity).Compose(composectx)
        return ComposeResult.ok
    }

    @Composable
    fun composeSections(composectx: ComposeContext): ComposeResult {
        // Zero counts as positive: a balance of 0 is green, and -1 is amber.
        val balanceColor = if (balance >= 0) ClassicColors.green else ClassicColors.amber
        HStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                owner.amountLine("Kontostand", balance, balanceColor).Compose(composectx)
                ComposeResult.ok
            }
        }.padding(Edge.Set.vertical, 4.0).Compose(composectx)
        Rectangle().fill(ClassicColors.blue).frame(height = 2.0).padding(Edge.Set.vertical, 8.0).Compose(composectx)

        // Bound to a local, so the null check and every field read below use the same report.
        val report = lastMatchdayReport.sref()
        if (report != null) {
            FinanceSections.sectionTitle("Letzter Spieltag").Compose(composectx)
            Text("Einnahmen")
                .font(RetroFont.bold(ClassicPhoneType.sectionHeader + 1.0))
                .foregroundColor(ClassicColors.blue)
                .padding(Edge.Set.top, 8.0)
                .padding(Edge.Set.bottom, 4.0)
                .Compose(composectx)
            // Four income rows and then six expense rows, always in this order and shown even when
            // a value is zero.
            owner.incomeRow("Eintrittsgelder", report.ticketIncome).Compose(composectx)
            owner.incomeRow("Werbung", report.advertising).Compose(composectx)
            owner.incomeRow("Transfer", report.transferIncome).Compose(composectx)
            owner.incomeRow("Sonstiges", report.otherIncome).Compose(composectx)
            Text("Ausgaben")
                .font(RetroFont.bold(ClassicPhoneType.sectionHeader + 1.0))
                .foregroundColor(ClassicColors.blue)
                .padding(Edge.Set.top, 8.0)
                .padding(Edge.Set.bottom, 4.0)
                .Compose(composectx)
            owner.expenseRow("Geh\u00e4lter", report.salaries).Compose(composectx)
            owner.expenseRow("Reisekosten", report.travelCosts).Compose(composectx)
            owner.expenseRow("Stadionkosten", report.stadiumCosts).Compose(composectx)
            owner.expenseRow("Transfer", report.transferExpense).Compose(composectx)
            owner.expenseRow("Kredit/Zinsen", report.creditInterest).Compose(composectx)
            owner.expenseRow("Sonstiges", report.otherExpense).Compose(composectx)
            // The report's own balance is shown, not a sum of the rows above.
            val reportBalance = report.balance
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    owner.balanceRow(reportBalance).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }

        val weekReport = currentWeekReport.sref()
        // Only advertising, transfer and other positions are considered here; ticket income,
        // salaries, travel, stadium and credit rows appear only in the matchday section.
        if (weekReport != null) {
            FinanceSections.sectionTitle("Aktuelle Woche").Compose(composectx)
            // Only non-zero positions of the running week are listed.
            if (weekReport.advertising != 0) {
                owner.incomeRow("Werbung", weekReport.advertising).Compose(composectx)
            }
            if (weekReport.transferIncome != 0) {
                owner.incomeRow("Transfer", weekReport.transferIncome).Compose(composectx)
            }
            if (weekReport.otherIncome != 0) {
                owner.incomeRow("Sonstiges", weekReport.otherIncome).Compose(composectx)
            }
            if (weekReport.transferExpense != 0) {
                owner.expenseRow("Transfer", weekReport.transferExpense).Compose(composectx)
            }
            if (weekReport.otherExpense != 0) {
                owner.expenseRow("Sonstiges", weekReport.otherExpense).Compose(composectx)
            }
            // The week balance row is shown even when every listed position was zero.
            val weekBalance = weekReport.balance
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    owner.balanceRow(weekBalance).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
        return ComposeResult.ok
    }
}
