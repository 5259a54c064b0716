/*
 * Joins a league by invitation code, reloads the league list, clears the code field and opens team
 * selection for the joined league. Errors become an error status, and busy is cleared afterwards.
 */
package hello.skip

import skip.lib.aserror

internal class OnlineViewJoin(
    private val api: KickerAPI,
    private val code: String,
    private val view: OnlineView
) {
    suspend operator fun invoke() {
            try {
                // Nach Beitritt direkt die Team-Auswahl fuer die Liga zeigen.
                val joined = api.joinLeague(code)
                val list = api.leagues()
                view.leagues = list
                view.joinCode = ""
                view.setStatus("Liga beigetreten — wähle deinen Verein.", false)
                view.teamSelectLeague = joined
            } catch (e: Throwable) {
                val error = e.aserror()
                val apiError = error as? APIError
                // Ein 404 beim Beitritt wird als falscher Einladungscode gemeldet.
                if (apiError is APIError.BadStatusCase && apiError.associated0 == 404) {
                    view.setStatus("Falscher Code.", true)
                } else {
                    // Any other failure, including other HTTP statuses, shows the error text and
                    // leaves the code field filled.
                    view.setStatus("Fehler: $error", true)
                }
            }
        view.busy = false
    }
}
