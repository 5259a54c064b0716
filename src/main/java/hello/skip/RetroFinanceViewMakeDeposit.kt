/*
 * Requests a fixed deposit of 50,000 at interest rate 30.
 */
package hello.skip

internal suspend fun RetroFinanceView.makeDepositCall() = api.makeDeposit(leagueID = leagueID, amount = 50_000, interestRate = 30)
