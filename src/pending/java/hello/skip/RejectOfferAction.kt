/*
 * Rejects the given transfer offer, by its id, in this view's league.
 */
package hello.skip

import kicker.online.core.TransferOfferDTO

suspend fun RetroTransferView.rejectOfferAction(offer: TransferOfferDTO) {
    api.rejectOffer(leagueID, offer.id)
}
