/*
 * Loads the relegation data for the finale, and clears it to null if the call fails.
 */
package hello.skip

import kotlin.coroutines.cancellation.CancellationException

suspend fun loadSeasonFinaleRelegation(view: LeagueTableView, lid: String) {
    try {
        view.relegationDTO = view.api.relegation(lid)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        view.relegationDTO = null
    }
}
