/*
 * Ends one league on the server, then reloads the league list and reports success by league name;
 * any failure becomes an error status, and busy is cleared either way.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.aserror

internal class OnlineViewEndLeague(
    private val api: KickerAPI,
    private val league: OnlineLeagueDTO,
    private val view: OnlineView
) {
    suspend operator fun invoke() {
        try {
            api.endLeague(league.id)
            val list = api.leagues()
            view.leagues = list
            view.setStatus("Liga ${league.name} beendet.", false)
        } catch (e: Throwable) {
            view.setStatus("Fehler: ${e.aserror()}", true)
        }
        view.busy = false
    }
}
