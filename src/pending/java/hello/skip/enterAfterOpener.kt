/*
 * Decides which match flow follows the opener. It reloads league events and picks transfer
 * decisions or finance from them, and may route through sell offers first.
 */
package hello.skip

import kicker.game.core.GameData
import kicker.online.core.GameEventDTO
import kicker.online.core.PlayerDTO
import skip.lib.arrayOf

private fun isOnTransferList(dto: PlayerDTO): Boolean = dto.onTransferList

/**
 * True for an event on the view's current matchday whose message GameData classifies as a transfer
 * decision.
 */
private fun isCurrentMatchdayTransferMessage(view: LeagueTableView, dto: GameEventDTO): Boolean = dto.matchDay == view.matchday && GameData.isTransferDecisionMessage(message = dto.message)

internal suspend fun LeagueTableView.enterAfterOpener() {
    // Ereignisse der Liga laden; bei Fehler bleibt die Liste leer
    ownEventsDTO = (try { api.events(leagueId = league.id) } catch (error: Throwable) { null }) ?: arrayOf()
    // Verkaufsangebote für Transferlisten-Spieler werden zuerst gezeigt, einmal je Spieltag
    val finance = if (ownEventsDTO.filter { isCurrentMatchdayTransferMessage(view = this, dto = it) }.isEmpty()) MatchFlow.finance else MatchFlow.transferDecisions
    // The finance-or-transfer choice is kept in afterSellOffersFlow so it is not lost while flow
    // is sellOffers.
    if (sellOffersShownIndex != scheduleIndex && ownPlayersDTO.contains { isOnTransferList(dto = it) }) {
        sellOffersShownIndex = scheduleIndex
        afterSellOffersFlow = finance
        flow = MatchFlow.sellOffers
    } else {
        flow = finance
    }
}
