/*
 * Excludes a live player's manager through the API and, on success, stores the returned missing
 * and paused state.
 */
package hello.skip

import kicker.online.core.LivePlayerDTO

private suspend fun LeagueTableView.excludeLivePlayer(p: LivePlayerDTO) {
    val r = try {
        api.excludeMember(league.id, p.managerID)
    } catch (e: Throwable) {
        null
    }
    if (r != null) {
        liveMissing = r.missing
        livePaused = r.paused
    }
}
