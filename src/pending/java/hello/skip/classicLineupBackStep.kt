/*
 * Handles the lineup back step by delegating entirely to the view's load().
 */
package hello.skip

internal suspend fun LeagueTableView.classicLineupBackStep() {
    load()
}
