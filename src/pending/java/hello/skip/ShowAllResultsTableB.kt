/*
 * The flow changes to table only after load has returned.
 */
package hello.skip

private suspend fun LeagueTableView.showAllResultsTableB() {
    load()
    flow = MatchFlow.table
}
