/*
 * Backs up solo game saves to a cloud API under an account tied to this device, and restores,
 * lists or deletes those backups. Automatic backups encode the save to JSON right away, then
 * upload it in a background Task and drop any failure. The suspend methods for restoring, listing
 * and deleting throw notConnected when no API can be obtained. Every network path goes through
 * authedAPI, which reuses a stored session token or logs in with a persisted device ID. All
 * persistent state lives in UserDefaults.standard keys.
 */
package hello.skip

import kicker.game.core.AutoBackupHandler
import kicker.game.core.SaveEngine.GameSave
import kicker.game.core.SaveFileHolder
import kicker.online.core.CloudSaveSummary
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.foundation.JSONEncoder
import skip.foundation.UUID
import skip.foundation.UserDefaults
import skip.foundation.replacingOccurrences
import skip.lib.Array
import skip.lib.Async
import skip.lib.Error
import skip.lib.Task
import skip.lib.aserror
import skip.lib.isEmpty
import skip.lib.lowercased

/**
 * Optionale Cloud-Sicherung der eigenen Solo-Spielstände.
 *
 * Meldet sich je Gerät mit der UUID des Geräts als Konto an – ohne Passwort.
 *
 * An-/Abschalten über das Preferences-Flag [isEnabled]. Die automatische Sicherung ignoriert
 * Netz-/API-Fehler stillschweigend – Cloud-Backup darf das Solo-Spiel nie blockieren.
 */
class SoloCloudService : AutoBackupHandler {
    /**
     * The enabled flag is checked before encoding, so a disabled service does no work. An encoding
     * error ends the backup before any Task starts.
     */
    internal fun autoBackup(save: GameSave, name: String) {
        if (!isEnabled) return
        // Example: "My Game: 1" is lowercased, spaces and the colon become underscores, and the
        // result is "solo_my_game__1".
        val slot = SoloCloudService.soloSlotName(name)
        val data: Data
        try {
            data = JSONEncoder().encode(save)
        } catch (error: Throwable) {
            error.aserror()
            return
        }
        Task {
            // authedAPI() registriert bei Bedarf das Geräte-Konto. Fehlschläge bleiben still.
            val api = this.authedAPI()
            // A null API means login failed, and the backup is skipped without notice.
            if (api == null) return@Task
            try {
                api.uploadCloudSave(slot, data)
            } catch (error: Throwable) {
                // Fehler beim Hochladen werden bewusst ignoriert.
            }
        }
    }

    /**
     * Called by the save system after each local save, so it is the only path into autoBackup
     * shown here.
     */
    override fun autoBackupAfterLocalSave(save: GameSave, name: String) {
        autoBackup(save, name)
    }

    /**
     * Lädt den Backup-Slot herunter und schreibt den Spielstand lokal zurück.
     */
    internal suspend fun restore(slot: String): Unit = Async.run l@{
        val api = this.authedAPI()
        // Unlike autoBackup, this turns a failed login into a thrown error for the caller.
        if (api == null) throw CloudError.notConnected
        val data = api.downloadCloudSave(slot)
        // A decoding error propagates, so nothing is written locally unless the download decodes.
        val save = JSONDecoder().decode(GameSave::class, from = data)
        SaveFileHolder.companion.writeRestoredFromCloud(save)
    }

    /** Listet die Solo-Backup-Slots (eigene Cloud-Spielstände). */
    internal suspend fun listSlots(): Array<CloudSaveSummary> = Async.run l@{
        val api = this.authedAPI()
        if (api == null) throw CloudError.notConnected
        return@l api.listCloudSaves()
    }

    /** Löscht einen Backup-Slot. */
    internal suspend fun deleteSlot(slot: String): Unit = Async.run l@{
        val api = this.authedAPI()
        if (api == null) throw CloudError.notConnected
        api.deleteCloudSave(slot)
    }

    private val baseURL: String
        get() {
            val stored = this.defaults.string(forKey = this.kBaseURL)
            // A missing or empty stored value falls back to the built-in server address.
            return if (stored?.isEmpty == false) stored else "https://cloud-server.example"
        }

    internal var isEnabled: Boolean
        get() {
            // Checking object_ separates an unset key from a stored false, so backup is on until
            // explicitly disabled.
            if (this.defaults.object_(forKey = SoloCloudService.kEnabled) == null) return true
            return this.defaults.bool(forKey = SoloCloudService.kEnabled)
        }
        set(value) {
            this.defaults.set(value, forKey = SoloCloudService.kEnabled)
        }

    private val defaults = UserDefaults.standard

    /** Liefert eine authentifizierte API – meldet das Geräte-Konto bei Bedarf an/ registriert es. */
    private suspend fun authedAPI(): KickerAPI? = Async.run l@{
        val token = this.defaults.string(forKey = this.kToken)
        // A stored token is used as is, without a login. Its validity is not checked here.
        if (token?.isEmpty == false) {
            return@l KickerAPI(baseURL = this.baseURL, sessionToken = token)
        }
        // This instance is created without a token, used for the device login and then returned.
        val api = KickerAPI(baseURL = this.baseURL)
        try {
            val deviceID = this.deviceID()
            // Geräte-Anmeldung – kein Passwort nötig.
            val session = api.deviceLogin(deviceID = deviceID, deviceName = "Kicker-Spieler")
            // Storing the token lets later calls take the fast path above.
            this.defaults.set(session.sessionToken, forKey = this.kToken)
            this.defaults.set(session.manager.id, forKey = this.kManagerID)
            return@l api
        } catch (error: Throwable) {
            // Any login error is swallowed and reported as null.
            error.aserror()
            return@l null
        }
    }

    /** Eindeutige ID dieses Geräts als Accountname (kein Passwort nötig). */
    private fun deviceID(): String {
        // The ID is created once and then reused, so the device always logs in as the same
        // account.
        val existing = this.defaults.string(forKey = this.kDeviceID)
        if (existing?.isEmpty == false) return existing
        val fresh = UUID().uuidString
        this.defaults.set(fresh, forKey = this.kDeviceID)
        return fresh
    }

    /**
     * Keys for the token, manager, device ID and server address. The enabled key lives in the
     * companion object.
     */
    private val kToken = "sessionToken"
    private val kManagerID = "managerID"
    private val kDeviceID = "deviceID"
    private val kBaseURL = "baseURL"

    /** Fehler der Cloud-Sicherung. */
    sealed class CloudError : Exception(), Error {
        class NotConnectedCase : CloudError() {
            override fun equals(other: Any?): Boolean {
                // Every NotConnectedCase equals every other, and the constant hashCode keeps this
                // consistent.
                return other is CloudError.NotConnectedCase
            }

            override fun hashCode(): Int {
                return 312110566
            }
        }

        companion object {
            val notConnected: SoloCloudService.CloudError
                get() {
                    // Each access creates a new instance. These compare equal by type.
                    return NotConnectedCase()
                }
        }
    }

    companion object {
        /**
         * Instances share all state through UserDefaults anyway.
         */
        internal val shared = SoloCloudService()

        internal val kEnabled = "cloudBackupEnabled"

        /** Slot-Name aus einem Spiel-Dateinamen. */
        internal fun soloSlotName(forSaveName: String): String {
            // Replaces "/", space, ":", "?", "#" and "&" with "_" after lowercasing.
            val base = forSaveName.lowercased().replacingOccurrences("/", with = "_").replacingOccurrences(" ", with = "_").replacingOccurrences(":", with = "_").replacingOccurrences("?", with = "_").replacingOccurrences("#", with = "_").replacingOccurrences("&", with = "_")
            return ("solo_" + base)
        }
    }
}
