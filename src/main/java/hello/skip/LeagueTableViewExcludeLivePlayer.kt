/*
 * Asks the server to exclude a player and copies the returned presence counts into the live pause
 * state.
 */
package hello.skip

import kicker.online.core.LivePlayerDTO

// Excludes the given player from the league and updates the live pause
// state from the presence the server returns; failures are ignored.
internal suspend fun LeagueTableView.excludeLivePlayer(p: LivePlayerDTO) {
    val presence = try {
        api.excludeMember(league.id, p.managerID)
    } catch (e: Throwable) { null }
    if (presence != null) {
        liveMissing = presence.missing
        livePaused = presence.paused
    }
}
