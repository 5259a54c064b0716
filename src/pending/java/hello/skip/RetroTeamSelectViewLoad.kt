/*
 * Fetches team availability, resets selectedTier to the first available tier if it is invalid,
 * then selects a team and calls syncTrikots. Failures set status and error.
 */
package hello.skip

import skip.lib.*

internal suspend fun RetroTeamSelectView.load() = MainActor.run {
    busy = true
    try {
        teams = api.teamAvailability(leagueID)
        val tiers = availableTiers.sref()
        if (!tiers.contains(selectedTier)) {
            tiers.first?.let { selectedTier = it }
        }
        // prefer a team that is not taken yet
        val pick = teamsInTier.first { !it.isTaken } ?: teamsInTier.first
        pick?.let {
            selectedIndex = it.indexInFile
            syncTrikots()
        }
    } catch (e: Throwable) {
        val err = e.aserror()
        status = "Fehler: ${err}"
        error = true
    }
    // This is reached after both success and a caught failure, so busy is always cleared.
    busy = false
}
