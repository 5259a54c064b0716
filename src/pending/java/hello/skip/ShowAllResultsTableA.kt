/*
 * Reloads the league data, then switches the view's flow to the table.
 */
package hello.skip

private suspend fun LeagueTableView.showAllResultsTableA() {
    load()
    flow = MatchFlow.table
}
