/*
 * Connects the online view to the server in one pass. It runs a health check, then a device login
 * that stores the session token and manager ID on the view. It then tries an optional display-name
 * update and push registration, and finally reloads the league list. Any thrown error becomes an
 * error status, and busy is cleared on every path, including the early return after a failed
 * health check.
 */
package hello.skip

import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.aserror
import skip.lib.isEmpty

internal class OnlineViewConnect(
    private val api: KickerAPI,
    private val view: OnlineView
) {
    suspend operator fun invoke() {
        // Health-Check, dann Geräte-Anmeldung mit Device-ID + Spielername, danach Ligen laden.
        try {
            val ok = api.health()
            if (!ok) {
                view.setStatus("Health fehlgeschlagen.", true)
                view.busy = false
                return
            }
            val name = view.myName.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
            val session = api.deviceLogin(view.deviceID, if (name.isEmpty) "Manager" else name)
            view.sessionToken = session.sessionToken
            view.managerID = session.manager.id
            // Spielername nachziehen, falls er vom Anzeigenamen am Server abweicht; Fehler werden ignoriert.
            if (!name.isEmpty && name != session.manager.displayName) {
                // The rename goes through a separate client built with the fresh session token;
                // api itself is left unchanged.
                val withSession = KickerAPI(view.baseURL, session.sessionToken)
                try { withSession.updateDisplayName(name) } catch (e: Throwable) {}
            }
            PushManager.shared.registerIfPossible() // Session da -> Push-Registrierung versuchen
            val list = api.leagues()
            view.leagues = list
            // When the trimmed name is empty, the status shows the server's display name instead.
            val shown = if (name.isEmpty) session.manager.displayName else name
            view.setStatus("Eingeloggt als $shown — ${view.leagues.count} Liga(en).", false)
        } catch (e: Throwable) {
            view.setStatus("Fehler: ${e.aserror()}", true)
        }
        view.busy = false
    }
}
