/*
 * Flips the player's transfer-list flag in this view's league.
 */
package hello.skip

import kicker.online.core.PlayerDTO

suspend fun RetroTransferView.toggleListAction(player: PlayerDTO) {
    api.toggleTransferList(leagueID, player.id, !player.onTransferList)
}
