/*
 * Loads the league table view by delegating to its own load method.
 */
package hello.skip

internal suspend fun LeagueTableView.loadLeagueView() {
    load()
}
