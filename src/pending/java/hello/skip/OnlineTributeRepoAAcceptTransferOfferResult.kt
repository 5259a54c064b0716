/*
 * Accepts a transfer offer through the API and turns the outcome into a SaleResult. First the
 * local offer list is searched, comparing IDs case-insensitively, to get the player name, bidder
 * label and amount; defaults fill in when no offer matches.
 */
package hello.skip

import kicker.tribute.ui.SaleResult
import skip.foundation.UUID
import skip.lib.aserror
import skip.lib.lowercased

internal suspend fun OnlineTributeRepoA.acceptTransferOfferResultBody(
        offerID: UUID
    ): SaleResult {
        val offerKey = offerID.uuidString.lowercased()
        val offer = transferOffers().first(where = { candidate -> candidate.offerId.uuidString.lowercased() == offerKey })
        val name = offer?.player?.name ?: "Spieler"
        val suitor = offer?.label ?: "den Bieter"
        val amount = offer?.amount ?: 0

        try {
            api.acceptOffer(leagueID, offerID.uuidString)
            // Runs only after the API call succeeds, so the offer stays listed if acceptance
            // fails. reload runs on both paths.
            removeOffer(offerID)
            reload()
            return SaleResult.sold(name, suitor, money(amount))
        } catch (error: Throwable) {
            val e = error.aserror()
            reload()
            // Uses the APIError reason when there is one, and otherwise the error's string form.
            return SaleResult.failed((e as? APIError)?.reason ?: "$e")
        }
    }
