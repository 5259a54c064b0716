/*
 * Leaving the classic lineup likewise just calls load on the view.
 */
package hello.skip

internal suspend fun LeagueTableView.classicLineupBack() {
    load()
}
