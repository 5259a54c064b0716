/*
 * Composes finance report content for TributeFinanceView in one of two modes, chosen by which
 * public constructor is called. Mode 0 lists the last-matchday and current-week reports as titled
 * blocks of rows built by state.moneyRow, each block closed by a divider and a CreditAction row
 * for its balance. Mode 1 places ReportActions in one bordered card and ReportPairActions, fed
 * with the model's own credit and deposit, in a second. A null report skips its whole block, and
 * the call always returns ComposeResult.ok.
 */
package kicker.tribute.ui

import kicker.game.core.FinancialReport
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack
import androidx.compose.runtime.Composer

internal class FinancialReportsContent private constructor(val mode: Int, val lastMatchdayReport: FinancialReport?, val currentWeekReport: FinancialReport?, val state: TributeFinanceView) : (ComposeContext, Composer, Int) -> ComposeResult {

    /**
     * Putting the reports first selects mode 0, the row listing.
     */
    constructor(lastMatchdayReport: FinancialReport?, currentWeekReport: FinancialReport?, state: TributeFinanceView) : this(0, lastMatchdayReport, currentWeekReport, state)

    /**
     * Putting state first selects mode 1, the two cards; the two overloads differ only in
     * parameter order.
     */
    constructor(state: TributeFinanceView, lastMatchdayReport: FinancialReport?, currentWeekReport: FinancialReport?) : this(1, lastMatchdayReport, currentWeekReport, state)

    override fun invoke(ctx: ComposeContext, composer: Composer, invalid: Int): ComposeResult {
        when (mode) {
            0 -> {
                val changed = invalid and 14
                // When there is no matchday report, its title, rows, dividers and balance row are
                // all left out.
                val lastReport = lastMatchdayReport.sref()
                if (lastReport != null) {
                    val lastTitle = Text("Letzter Spieltag").font(RetroFont.bold(22.0)).foregroundColor(TributeColors.highlightColor)
                    lastTitle.Compose(ctx, composer, changed)
                    Rectangle().fill(TributeColors.accentColor.opacity(0.3)).frame(height = 1.0).Compose(ctx, composer, changed)
                    // Rows in the first group pass true to moneyRow, and the rows from Gehälter
                    // onward pass false.
                    state.moneyRow(lastReport.ticketIncome, "Eintrittsgelder", true).Compose(ctx, composer, changed)
                    state.moneyRow(lastReport.advertising, "Werbung", true).Compose(ctx, composer, changed)
                    state.moneyRow(lastReport.transferIncome, "Transfer", true).Compose(ctx, composer, changed)
                    // Here only the cup prize row is hidden at zero; every other matchday row is
                    // shown even when its value is 0.
                    if (lastReport.cupPrizeIncome != 0) {
                        state.moneyRow(lastReport.cupPrizeIncome, "Pokalprämie", true).Compose(ctx, composer, changed)
                    }
                    // The cup prize is taken out of otherIncome so it isn't shown twice; for
                    // example, otherIncome 5000 with cupPrizeIncome 3000 shows 2000.
                    state.moneyRow(lastReport.otherIncome - lastReport.cupPrizeIncome, "Sonstiges", true).Compose(ctx, composer, changed)
                    state.moneyRow(lastReport.salaries, "Gehälter", false).Compose(ctx, composer, changed)
                    state.moneyRow(lastReport.travelCosts, "Reisekosten", false).Compose(ctx, composer, changed)
                    state.moneyRow(lastReport.stadiumCosts, "Stadionkosten", false).Compose(ctx, composer, changed)
                    state.moneyRow(lastReport.transferExpense, "Transfer", false).Compose(ctx, composer, changed)
                    state.moneyRow(lastReport.creditInterest, "Kredit/Zinsen", false).Compose(ctx, composer, changed)
                    state.moneyRow(lastReport.otherExpense, "Sonstiges", false).Compose(ctx, composer, changed)
                    Rectangle().fill(TributeColors.accentColor.opacity(0.3)).frame(height = 1.0).Compose(ctx, composer, changed)
                    // The report balance is handed to CreditAction together with state to build
                    // the closing row.
                    HStack(spacing = 8.0, content = CreditAction(lastReport.balance, state)).Compose(ctx, composer, changed)
                }
                val weekReport = currentWeekReport.sref()
                if (weekReport != null) {
                    val weekTitle = Text("Aktuelle Woche").font(RetroFont.bold(22.0)).foregroundColor(TributeColors.highlightColor)
                    weekTitle.Compose(ctx, composer, changed)
                    Rectangle().fill(TributeColors.accentColor.opacity(0.3)).frame(height = 1.0).Compose(ctx, composer, changed)
                    // Unlike the matchday block, each current-week row is hidden when its value is
                    // zero. This block has no salary, travel, stadium or interest rows.
                    if (weekReport.advertising != 0) {
                        state.moneyRow(weekReport.advertising, "Werbung", true).Compose(ctx, composer, changed)
                    }
                    if (weekReport.transferIncome != 0) {
                        state.moneyRow(weekReport.transferIncome, "Transfer", true).Compose(ctx, composer, changed)
                    }
                    if (weekReport.ticketIncome != 0) {
                        state.moneyRow(weekReport.ticketIncome, "Eintrittsgelder", true).Compose(ctx, composer, changed)
                    }
                    if (weekReport.cupPrizeIncome != 0) {
                        state.moneyRow(weekReport.cupPrizeIncome, "Pokalprämie", true).Compose(ctx, composer, changed)
                    }
                    // This uses the same subtraction as the matchday block; for example,
                    // otherIncome 3000 with cupPrizeIncome 3000 gives 0, so no income Sonstiges
                    // row appears.
                    if (weekReport.otherIncome - weekReport.cupPrizeIncome != 0) {
                        state.moneyRow(weekReport.otherIncome - weekReport.cupPrizeIncome, "Sonstiges", true).Compose(ctx, composer, changed)
                    }
                    if (weekReport.transferExpense != 0) {
                        state.moneyRow(weekReport.transferExpense, "Transfer", false).Compose(ctx, composer, changed)
                    }
                    if (weekReport.otherExpense != 0) {
                        state.moneyRow(weekReport.otherExpense, "Sonstiges", false).Compose(ctx, composer, changed)
                    }
                    Rectangle().fill(TributeColors.accentColor.opacity(0.3)).frame(height = 1.0).Compose(ctx, composer, changed)
                    HStack(spacing = 8.0, content = CreditAction(weekReport.balance, state)).Compose(ctx, composer, changed)
                }
            }
            else -> {
                val changed = invalid and 14
                // Card style: 22-point padding, full width anchored top-leading, the finance
                // background, and a 1-point border at 30% accent opacity. The second card repeats
                // this with 14-point spacing.
                VStack(alignment = HorizontalAlignment.leading, spacing = 10.0, content = ReportActions(lastMatchdayReport, currentWeekReport, state)).padding(22.0).frame(maxWidth = Double.infinity, alignment = Alignment.topLeading).background(TributeFinanceView.backgroundColor).overlay(Rectangle().stroke(TributeColors.accentColor.opacity(0.3), 1.0)).Compose(ctx, composer, changed)
                // Credit and deposit are read from the model on each composition and passed to the
                // second card's content.
                val ownCredit = state.model.ownCredit
                val ownDeposit = state.model.ownDeposit
                VStack(alignment = HorizontalAlignment.leading, spacing = 14.0, content = ReportPairActions(ownCredit, state, ownDeposit)).padding(22.0).frame(maxWidth = Double.infinity, alignment = Alignment.topLeading).background(TributeFinanceView.backgroundColor).overlay(Rectangle().stroke(TributeColors.accentColor.opacity(0.3), 1.0)).Compose(ctx, composer, changed)
            }
        }
        return ComposeResult.ok
    }
}
