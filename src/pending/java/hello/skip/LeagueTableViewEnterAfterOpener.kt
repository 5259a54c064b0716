/*
 * Picks the match-flow step after the opener by reading events and own players, writing flow and,
 * when offers show, the sell-offer bookkeeping.
 */
package hello.skip

import kicker.game.core.TransferMessages
import kicker.online.core.GameEventDTO
import skip.lib.arrayOf
import skip.lib.filter
import kotlin.coroutines.cancellation.CancellationException

/**
 * Matches only current-matchday events whose message is a transfer decision.
 */
private fun isMatchdayTransferDecision(view: LeagueTableView, dto: GameEventDTO): Boolean {
    if (dto.matchDay != view.matchday) return false
    return TransferMessages.isTransferDecisionMessage(dto.message)
}

// Fetches the league events (empty on failure), then shows the sell offers
// once per schedule index when an own player is on the transfer list;
// otherwise continues with transfer decisions or finance.
internal suspend fun LeagueTableView.enterAfterOpener() {
    ownEventsDTO = (try {
        api.events(league.id)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        null
    }) ?: arrayOf()
    // With no such event, including after a failed fetch, finance follows; otherwise transfer
    // decisions does.
    val stepAfterOpener = if (ownEventsDTO.filter { isMatchdayTransferDecision(this, dto = it) }.isEmpty()) MatchFlow.finance else MatchFlow.transferDecisions
    if (sellOffersShownIndex != scheduleIndex && ownPlayersDTO.contains { it.onTransferList }) {
        sellOffersShownIndex = scheduleIndex
        // Keeps the computed step so it is still known once the sell offers are done.
        afterSellOffersFlow = stepAfterOpener
        flow = MatchFlow.sellOffers
    } else {
        flow = stepAfterOpener
    }
}
