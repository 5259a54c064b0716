package hello.skip

import kicker.online.core.FinancesDTO
import skip.foundation.UUID
import skip.lib.Set
import skip.lib.sref

/** Sends each player to the given training camp, skipping failures, then pushes the remaining camp budget.
 *  Returns null if that last call fails. */
internal suspend fun OnlineTributeRepoA.bookTrainingCampBody(ids: Set<UUID>, campIndex: Int, budgetToPush: Int): FinancesDTO? {
    // A failed send is skipped, so some players may stay unbooked while the loop continues.
    for (id in ids.sref()) {
        try {
            api.sendToCamp(leagueID, id.uuidString, campIndex)
        } catch (error: Throwable) {
            continue
        }
    }
    try {
        // The budget is pushed once after all sends, whether or not any of them succeeded.
        return api.setTrainingCampsRemaining(leagueID, budgetToPush)
    } catch (error: Throwable) {
        return null
    }
}
