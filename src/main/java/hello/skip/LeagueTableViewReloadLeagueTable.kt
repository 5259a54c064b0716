package hello.skip

/**
 * Reloads the view's data by delegating straight to load().
 */
private suspend fun LeagueTableView.reloadLeagueTable() {
    load()
}
