/*
 * Loads the relegation data for the finale, and clears it to null if the call fails.
 */
package hello.skip

suspend fun loadSeasonFinaleRelegation(view: LeagueTableView, lid: String) {
    try {
        view.relegationDTO = view.api.relegation(lid)
    } catch (_: Throwable) {
        view.relegationDTO = null
    }
}
