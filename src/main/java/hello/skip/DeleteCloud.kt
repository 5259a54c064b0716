/*
 * Deletes a cloud slot, re-reads the slot list, and hands it to the view on the main actor, ending
 * the busy state.
 */
package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.Array
import skip.lib.MainActor
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.sref

// Origin: SoloMiscView.deleteCloud
internal suspend fun deleteCloud(slot: String, view: SoloMiscView) {
    try {
        SoloCloudService.shared.deleteSlot(slot)
    } catch (_error: Throwable) {
        // A failed delete is not rethrown, so the list is still refreshed.
        _error.aserror()
    }
    val summaries: Array<CloudSaveSummary>? = try {
        SoloCloudService.shared.listSlots()
    } catch (_error: Throwable) {
        null
    }
    // A failed listing yields an empty slot list in the view rather than keeping the old one.
    val slots: Array<CloudSaveSummary> = (summaries ?: arrayOf()).sref()
    MainActor.run {
        view.cloudSlots = slots
        view.cloudBusy = false
    }
}
