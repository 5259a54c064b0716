/*
 * Delegates this step entirely to the view's loadCupAdvanceState().
 */
package hello.skip

internal suspend fun LeagueTableView.loadCupAdvanceStep() {
    loadCupAdvanceState()
}
