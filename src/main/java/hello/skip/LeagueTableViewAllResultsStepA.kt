/*
 * Calls load() and, once it returns, switches flow to MatchFlow.table.
 */
package hello.skip

internal suspend fun LeagueTableView.allResultsStepA() {
        load()
        flow = MatchFlow.table
    }
