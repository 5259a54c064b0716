/*
 * Handles this back step by calling the view's load() and nothing else.
 */
package hello.skip

internal suspend fun LeagueTableView.classicBackStep() {
    load()
}
