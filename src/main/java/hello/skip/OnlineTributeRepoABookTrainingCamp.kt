/*
 * Makes one camp call per ID in sequence, so an empty set goes straight to the budget update.
 * Failed camp assignments are never reported to the caller. Only a failure of the final call
 * yields null; otherwise the API's finances are returned.
 */
package hello.skip

import kicker.online.core.FinancesDTO
import skip.foundation.UUID
import skip.lib.Set
import skip.lib.sref

/// Schickt jeden Spieler ins Trainingslager (Fehler einzelner Spieler werden übergangen)
    /// und setzt danach die verbleibenden Trainingslager; liefert bei Fehler null.
    internal suspend fun OnlineTributeRepoA.bookTrainingCampBody(
        ids: Set<UUID>,
        campIndex: Int,
        budgetToPush: Int
    ): FinancesDTO? {
        for (id in ids.sref()) {
            try {
                api.sendToCampCall(campIndex, leagueID, id.uuidString)
            } catch (e: Throwable) {
            }
        }

        try {
            return setTrainingCampsRemainingRequest(api, budgetToPush, leagueID)
        } catch (e: Throwable) {
        }

        return null
    }
