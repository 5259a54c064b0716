package hello.skip

suspend fun LeagueTableView.loadLeagueView() {
    // Delegates entirely to load().
    load()
}
