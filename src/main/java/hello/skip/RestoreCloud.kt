/*
 * Restores a cloud slot and reports success or failure to the view on the main actor, clearing the
 * busy flag either way.
 */
package hello.skip

import skip.lib.MainActor
import skip.lib.aserror

// Origin: SoloMiscView.restoreCloud
internal suspend fun restoreCloud(slot: String, view: SoloMiscView) {
    try {
        SoloCloudService.shared.restore(slot)
        MainActor.run {
            view.cloudBusy = false
            view.cloudStatus = "Wiederhergestellt — unter \"Spielstand laden\" verfügbar."
        }
    } catch (_error: Throwable) {
        // The error is not rethrown; the failure message below is shown instead.
        _error.aserror()
        MainActor.run {
            view.cloudBusy = false
            view.cloudStatus = "Wiederherstellen fehlgeschlagen."
        }
    }
}
