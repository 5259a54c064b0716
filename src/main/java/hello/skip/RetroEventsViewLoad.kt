/*
 * Gets game events, preloaded or from the API, and optionally keeps only the latest match day. It
 * reports the outcome through the view's busy, diag, events and status state.
 */
package hello.skip

import kicker.online.core.GameEventDTO
import skip.lib.aserror
import skip.lib.filter
import skip.lib.sref

// MARK: - Loading

internal suspend fun RetroEventsView.load() {
    busy = true
    try {
        // Preloaded events take precedence, so the API is called only when preloaded is null.
        val all = preloaded?.sref() ?: api.events(leagueID = leagueID)
        // An empty list gives -1, while days 3, 5 and 4 give 5.
        val maxDay = all.map({ dto -> dto.matchDay }).max() ?: -1
        diag = "v${kickerVersionName}(${kickerBuildNumber}) · geladen: ${all.count} · maxTag: ${maxDay} · flowDay: ${flowDay ?: -1}"
        var filtered: skip.lib.Array<GameEventDTO>
        if (flowDay != null) {
            // Show only the most-recently-simulated matchDay.
            filtered = if (maxDay >= 0) all.filter({ dto -> dto.matchDay == maxDay }) else skip.lib.arrayOf<GameEventDTO>()
        } else {
            filtered = all
        }
        events = filtered
        status = ""
        // With autoAdvance set, an empty result navigates back.
        if (autoAdvance && events.isEmpty) {
            onBack()
        }
    } catch (error: Throwable) {
        @Suppress("NAME_SHADOWING") val error = error.aserror()
        status = "Fehler: ${error}"
        if (autoAdvance) {
            onBack()
        }
    }
    busy = false
}
