/*
 * Awaits load(), then sets flow to table; if load() throws, flow stays unchanged.
 */
package hello.skip

internal suspend fun LeagueTableView.allResultsStepB() {
        load()
        flow = MatchFlow.table
    }
