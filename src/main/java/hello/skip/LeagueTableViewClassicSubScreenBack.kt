/*
 * Returning from the classic sub screen simply calls load on the view.
 */
package hello.skip

internal suspend fun LeagueTableView.classicSubScreenBack() {
    load()
}
