/*
 * Reloads the table view's data when the sheet view comes back.
 */
package hello.skip

suspend fun reloadSheetView(view: LeagueTableView) {
    view.load()
}
