/*
 * Gives the finance screens short extension calls on GameRepository and GameState, plus one figure
 * tile for the tablet layout. Credit and deposit balances come from the repository as two-element
 * tuples and are wrapped into FinanceBalance. Rate, debt and interest figures are computed by
 * FinanceEngine with the repository's moneyScale. Bookings return the repository's Boolean
 * unchanged. None of these functions keeps state of its own: each reads or changes the repository
 * or game state it is called on, so a result is only as current as that state.
 */
package hello.skip

import kicker.game.core.FinanceEngine
import kicker.game.core.FinancialReport
import kicker.game.core.GameState
import kicker.game.core.Manager
import kicker.game.core.Team
import kicker.game.core.TotoTicket
import kicker.game.core.lastFinancialReport
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.lib.infinity
import skip.ui.Alignment

// The finance screens' (SoloFinanceView) calls on GameRepository and GameState, under the names they use:
// each hands on to the repository's per-team member or to FinanceEngine.

/// A running credit or deposit: amount and weeks left.
internal class FinanceBalance(val amount: Int, val weeksLeft: Int)

/// The outcome of a money transfer between two clubs and the text to show.
internal class TransferOutcome(val success: Boolean, val msg: String)

internal fun GameRepository.team(teamID: UUID): Team? = teamByID(teamID)
/**
 * element0 of the repository's pair becomes the amount and element1 the weeks left.
 */
internal fun GameRepository.activeCredit(teamID: UUID): FinanceBalance = creditOf(teamID).let { FinanceBalance(it.element0, it.element1) }
/**
 * creditInfo and loanFor are further names for activeCredit and return the same figures.
 */
internal fun GameRepository.creditInfo(teamID: UUID): FinanceBalance = activeCredit(teamID)
internal fun GameRepository.loanFor(teamID: UUID): FinanceBalance = activeCredit(teamID)
internal fun GameRepository.activeDeposit(teamID: UUID): FinanceBalance = depositOf(teamID).let { FinanceBalance(it.element0, it.element1) }
internal fun GameRepository.creditLimit(teamID: UUID): Int = creditworthinessOf(teamID)
/**
 * Rate, debt and interest depend only on the amount, the weeks and moneyScale, not on a team, so a
 * screen can show terms before anything is booked.
 */
internal fun GameRepository.creditRate(amount: Int): Int = FinanceEngine.creditRate(amount, moneyScale)
internal fun GameRepository.creditDebt(amount: Int, weeks: Int): Int = FinanceEngine.creditDebt(amount, weeks, moneyScale)
internal fun GameRepository.depositInterest(amount: Int, weeks: Int): Int = FinanceEngine.depositInterest(amount, weeks, moneyScale)
internal fun GameRepository.depositRate(amount: Int): Int = FinanceEngine.depositRate(amount, moneyScale)
/**
 * The Boolean is takeCreditFor's own result; this layer adds no check before it.
 */
internal fun GameRepository.takeCredit(amount: Int, weeks: Int, teamID: UUID): Boolean = takeCreditFor(amount, weeks, teamID)
internal fun GameRepository.deposit(amount: Int, weeks: Int, teamID: UUID): Boolean = makeDepositFor(amount, weeks, teamID)
/**
 * This is the same call as deposit: both names book through makeDepositFor.
 */
internal fun GameRepository.openDeposit(amount: Int, weeks: Int, teamID: UUID): Boolean = makeDepositFor(amount, weeks, teamID)
internal fun GameRepository.repayCredit(teamID: UUID): Boolean = repayCreditFor(teamID)
internal fun GameRepository.totoTicket(managerID: UUID): TotoTicket = totoTicketOf(managerID)
internal fun GameRepository.placeTotoBet(managerID: UUID, teamID: UUID, tips: Array<Int>, stake: Int): Boolean = submitToto(managerID, teamID, tips, stake)
internal fun GameRepository.bestPairings() = totoFixtures()
internal fun GameRepository.managersForTeam(teamID: UUID): Array<Manager> = otherManagers(teamID)

/// The Toto slip's pairings as "Home - Away".
internal val GameRepository.totoMatchLabels: Array<String>
    get() = totoFixtures().map { "${teamNameOf(it.element0)} - ${teamNameOf(it.element1)}" }

/**
 * The checks run in order. A non-positive amount is refused without touching the repository, e.g.
 * amount 0 gives (false, "Bitte einen Betrag wählen."). Any other amount goes to the repository,
 * which moves the money.
 */
internal fun GameRepository.transferCapital(from: UUID, to: UUID, amount: Int): TransferOutcome {
    if (amount <= 0) return TransferOutcome(false, "Bitte einen Betrag wählen.")
    // Any false from transferMoneyBetween is reported with the not-enough-capital text, whatever
    // made the transfer fail.
    if (!transferMoneyBetween(from, to, amount)) return TransferOutcome(false, "Nicht genug Kapital.")
    return TransferOutcome(true, "${formatMoney(amount)} an ${teamNameOf(to)} überwiesen.")
}

/// Screen-view analytics: no analytics service here, so nothing is reported.
internal fun GameRepository.reportScreenView(name: String) = Unit

internal fun GameState.team(teamID: UUID): Team? = findTeam(teamID)
internal fun GameState.lastReports(): Dictionary<UUID, FinancialReport> = financialReports
internal fun GameState.hasCurrentWeek(teamID: UUID): Boolean = hasFinancialActivity(teamID)
/**
 * With no earlier report this returns an empty FinancialReport, so callers never get null.
 */
internal fun GameState.lastReport(teamID: UUID): FinancialReport = lastFinancialReport(teamID) ?: FinancialReport()
/**
 * This goes through buildFinancialReport on every call, unlike lastReports, which returns the
 * stored financialReports.
 */
internal fun GameState.currentWeekReport(teamID: UUID): FinancialReport = buildFinancialReport(teamID)

/// A figure tile of the tablet finance screens: label above, value below, in the value's colour.
internal fun finCtxTile(label: String, value: String, color: Color): View {
    // The label sits above the value in dimmed cyan. The modifiers after the stack make the tile
    // fill its width and draw a 1-point cyan line on its trailing edge as a divider.
    return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
        ComposeBuilder { composectx: ComposeContext ->
            Text(label).font(RetroFont.body(14.0)).foregroundColor(Color.kickerCyan.opacity(0.65)).Compose(composectx)
            // The value keeps to one line and may shrink to half its size to fit a narrow tile.
            Text(value).font(RetroFont.bold(26.0)).foregroundColor(color).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
            ComposeResult.ok
        }
    }
        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        .padding(Edge.Set.horizontal, 22.0)
        .padding(Edge.Set.vertical, 16.0)
        .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(width = 1.0), Alignment.trailing)
}
