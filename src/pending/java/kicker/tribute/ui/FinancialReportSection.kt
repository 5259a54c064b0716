/*
 * Builds the finance screen's report content as a composable lambda chosen by the part number.
 * Part 0 lays out the outer column and hands FinanceReportStack part 1. The other branch emits, in
 * order, the account balance row, a highlight divider, the last matchday's full income and expense
 * breakdown, and the current week's non-zero entries, each followed by its balance. Nothing is
 * composed until the returned lambda is invoked with a ComposeContext. Either report section is
 * skipped entirely when its report is null.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import hello.skip.styledHeading
import kicker.classic.phone.ui.AmountRow
import kicker.game.core.FinancialReport
import skip.lib.*
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack

// Part 0 frames the report column, any other part builds the balance line and the report rows.
internal fun financialReportSection(
    view: FinanceView,
    balance: Int,
    lastMatchdayReport: FinancialReport?,
    currentWeekReport: FinancialReport?,
    part: Int,
): @Composable (ComposeContext) -> ComposeResult {
    // Only 0 is special; every other value, including negatives, takes the report-rows branch.
    val content: @Composable (ComposeContext) -> ComposeResult = when (part) {
        // The inner frame caps the padded column at 960, and the outer infinite frame lets that
        // capped column sit in the full available width, so wide screens do not stretch the rows.
        0 -> { context: ComposeContext ->
            VStack(HorizontalAlignment.leading, 0.0, FinanceReportStack(view, balance, lastMatchdayReport, currentWeekReport, 1))
                .padding(Edge.Set.horizontal, 28.0)
                .frame(maxWidth = 960.0)
                .frame(maxWidth = Double.infinity)
                .Compose(context)
            ComposeResult.ok
        }
        else -> { context: ComposeContext ->
            val balanceColor = if (balance >= 0) Color.tributePositive else Color.tributeNegative
            // The colour test treats a balance of exactly 0 as non-negative and shows it in
            // tributePositive; a balance of -1 switches it to tributeNegative.
            HStack(content = AmountRow("Kontostand", balance, view, balanceColor, 7))
                .padding(Edge.Set.vertical, 7.0)
                .Compose(context)
            // A bar 2 high in the highlight colour, with 10 above and below, separates the balance
            // row from the reports that follow.
            Rectangle()
                .fill(Color.tributeHighlight)
                .frame(height = 2.0)
                .padding(Edge.Set.vertical, 10.0)
                .Compose(context)

            // Each Compose call emits as it runs, so the statement order below is the on-screen
            // order of headers and rows.
            val lastReport = lastMatchdayReport.sref()
            if (lastReport != null) {
                // The last matchday always lists all four income and six expense categories, even
                // when a value is zero, so its layout has a fixed length.
                FinanceView.sectionHeader("Letzter Spieltag").Compose(context)
                styledHeading(RetroFont, 22.0, Text("Einnahmen"), Color.tributeHighlight)
                    .padding(Edge.Set.top, 8.0)
                    .padding(Edge.Set.bottom, 4.0)
                    .Compose(context)
                view.incomeRow(lastReport.ticketIncome, "Eintrittsgelder").Compose(context)
                view.incomeRow(lastReport.advertising, "Werbung").Compose(context)
                view.incomeRow(lastReport.transferIncome, "Transfer").Compose(context)
                view.incomeRow(lastReport.otherIncome, "Sonstiges").Compose(context)

                styledHeading(RetroFont, 22.0, Text("Ausgaben"), Color.tributeHighlight)
                    .padding(Edge.Set.top, 8.0)
                    .padding(Edge.Set.bottom, 4.0)
                    .Compose(context)
                view.expenseRow(lastReport.salaries, "Gehälter").Compose(context)
                view.expenseRow(lastReport.travelCosts, "Reisekosten").Compose(context)
                view.expenseRow(lastReport.stadiumCosts, "Stadionkosten").Compose(context)
                view.expenseRow(lastReport.transferExpense, "Transfer").Compose(context)
                view.expenseRow(lastReport.creditInterest, "Kredit/Zinsen").Compose(context)
                view.expenseRow(lastReport.otherExpense, "Sonstiges").Compose(context)

                val reportBalance = lastReport.balance
                VStack(spacing = 0.0, content = androidx.compose.foundation.text.selection.y(view, reportBalance, 9))
                    .Compose(context)
            }

            val weekReport = currentWeekReport.sref()
            if (weekReport != null) {
                FinanceView.sectionHeader("Aktuelle Woche").Compose(context)

                // Unlike the matchday section, only non-zero entries appear here. Ticket income,
                // salaries, travel, stadium and credit costs are never listed for the week. If all
                // five checked values are 0, the section shows just its header and the balance.
                if (weekReport.advertising != 0) {
                    view.incomeRow(weekReport.advertising, "Werbung").Compose(context)
                }
                if (weekReport.transferIncome != 0) {
                    view.incomeRow(weekReport.transferIncome, "Transfer").Compose(context)
                }
                if (weekReport.otherIncome != 0) {
                    view.incomeRow(weekReport.otherIncome, "Sonstiges").Compose(context)
                }
                if (weekReport.transferExpense != 0) {
                    view.expenseRow(weekReport.transferExpense, "Transfer").Compose(context)
                }
                if (weekReport.otherExpense != 0) {
                    view.expenseRow(weekReport.otherExpense, "Sonstiges").Compose(context)
                }

                val reportBalance = weekReport.balance
                VStack(spacing = 0.0, content = androidx.compose.foundation.text.selection.y(view, reportBalance, 9))
                    .Compose(context)
            }
            ComposeResult.ok
        }
    }
    return content
}
