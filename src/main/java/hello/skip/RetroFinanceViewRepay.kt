/*
 * Asks the API to repay the credit for this leagueID.
 */
package hello.skip

internal suspend fun RetroFinanceView.repayCall() = api.repayCredit(leagueID = leagueID)
