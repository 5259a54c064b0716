package hello.skip

import kicker.online.core.SponsorOfferDTO
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.sref

/**
     * Loads the sponsor contracts and the sponsor offers, then groups the
     * offers by slot. A failure is shown in the status and sets the error flag.
     */
    suspend fun RetroSponsorView.loadSponsors() = run {
        busy = true
        try {
            contracts = api.sponsors(leagueID)
            val offers = api.sponsorOffers(leagueID)
            var grouped: Dictionary<SponsorContractSlot, Array<SponsorOfferDTO>> = dictionaryOf()
            for (offer in offers.sref()) {
                // A slot seen for the first time gets an empty array, so offers keep their order
                // within each slot.
                grouped.get(offer.slot, { arrayOf() }).append(offer)
            }
            offersBySlot = grouped
            status = ""
        } catch (error: Throwable) {
            val error = error.aserror()
            status = "Fehler: ${error}"
            isError = true
        }
        // Reached on success and failure alike, because every Throwable is caught above.
        busy = false
    }
