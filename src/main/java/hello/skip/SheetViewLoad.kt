/*
 * Reloads the table view's data when the sheet view comes back.
 */
package hello.skip

internal suspend fun reloadSheetView(view: LeagueTableView) {
    view.load()
}
