package hello.skip

import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters

internal class OnlineViewBodyDeviceLogin(
    private val view: OnlineView,
    private val api: KickerAPI
) {
    suspend operator fun invoke() {
        // Geräte-Anmeldung mit Device-ID und Spielername (leer -> "Manager").
        // Best-effort: ein Fehlschlag wird geschluckt.
        val name = view.myName.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        // Any throw from deviceLogin becomes null, so a failed login leaves token and manager ID
        // unchanged and skips push registration.
        val session = try { api.deviceLogin(view.deviceID, if (name.isEmpty()) "Manager" else name) } catch (e: Throwable) { null }
        if (session == null) return
        view.sessionToken = session.sessionToken
        view.managerID = session.manager.id
        PushManager.shared.registerIfPossible() // Session da -> Push-Registrierung versuchen
    }
}
