/*
 * The cheats step does nothing but reload the cup advance state.
 */
package hello.skip

internal suspend fun LeagueTableView.cheatsStep() {
    loadCupAdvanceState()
}
