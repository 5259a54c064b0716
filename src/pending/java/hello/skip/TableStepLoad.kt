/*
 * Reloads the table view's data when the table step is reached.
 */
package hello.skip

suspend fun reloadTableStep(view: LeagueTableView) {
    view.load()
}
