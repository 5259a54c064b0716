/*
 * Reloads the table view's data when the table step is reached.
 */
package hello.skip

internal suspend fun reloadTableStep(view: LeagueTableView) {
    view.load()
}
