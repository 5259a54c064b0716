package hello.skip

/**
 * Switches to the table only once load() completes, never before it.
 */
suspend fun LeagueTableView.allResultsStepB() {
        load()
        flow = MatchFlow.table
    }
