/*
 * Submits a bid on one player and turns the repository's answer into a UI outcome. The current
 * club comes from the game, and the offer goes out with the action's own fee, contract length and
 * salary. Each offer result maps to the outcome of the same name.
 */
package kicker.tribute.ui

import skip.foundation.UUID

/** Places a bid for a player and maps the offer result to a [TributeBuyOutcome]. */
class PlaceBidAction(
    private val bidService: GameRepository,
    private val playerId: UUID,
    private val transferFee: Int,
    private val contractYears: Int,
    private val salary: Int,
) {
    suspend operator fun invoke(): TributeBuyOutcome {
        // With no club there is no one to bid for, so this reports insufficientCapital and never
        // calls buyOfferResult.
        val clubId = bidService.game().clubId() ?: return TributeBuyOutcome.insufficientCapital
        val result = bidService.buyOfferResult(playerId, clubId, transferFee, contractYears, salary)
        // This `when` is an expression with no else branch, so a new offer result will not compile
        // until it gets its own mapping here.
        return when (result) {
            TributeOfferResult.noted -> TributeBuyOutcome.noted
            TributeOfferResult.withdrawn -> TributeBuyOutcome.withdrawn
            TributeOfferResult.forwardedToHuman -> TributeBuyOutcome.forwardedToHuman
            TributeOfferResult.insufficientCapital -> TributeBuyOutcome.insufficientCapital
            TributeOfferResult.alreadyRefused -> TributeBuyOutcome.alreadyRefused
        }
    }
}
