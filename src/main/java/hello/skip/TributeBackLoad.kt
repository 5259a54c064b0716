/*
 * Reloads the table view's data when returning from the tribute screen.
 */
package hello.skip

internal suspend fun reloadTributeBack(view: LeagueTableView) {
    view.load()
}
