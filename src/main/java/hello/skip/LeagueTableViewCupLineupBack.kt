/*
 * Submits the lineup as non-final, passing both the league and cup ID arrays, before reloading the
 * view.
 */
package hello.skip

import skip.lib.Array

internal suspend fun LeagueTableView.cupLineupBack(api: KickerAPI, lid: String, day: Int, tac: Int, leagueIDs: Array<String>, cupIDs: Array<String>) {
    // A failed submit is ignored; the view is reloaded either way
    try {
        api.submitLineup(lid, day, tac, leagueIDs, save = true, overridePlayerIDs = cupIDs)
    } catch (_: Throwable) {
    }
    load()
}
