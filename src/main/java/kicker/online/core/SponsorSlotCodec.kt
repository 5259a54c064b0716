// The backend's sponsor slot keys (as RetroSponsorView names them) to and from the game's SponsorSlot.
package kicker.online.core

import kicker.game.core.SponsorContract

object SponsorSlotCodec {
    fun backendSlot(slot: SponsorContract.SponsorSlot): String = when (slot) {
        SponsorContract.SponsorSlot.jersey -> "jersey"
        SponsorContract.SponsorSlot.bannerNorth -> "north"
        SponsorContract.SponsorSlot.bannerEast -> "east"
        SponsorContract.SponsorSlot.bannerSouth -> "south"
        SponsorContract.SponsorSlot.bannerWest -> "west"
    }

    /** Null for a key no slot has. */
    fun sponsorSlot(key: String): SponsorContract.SponsorSlot? = SponsorContract.SponsorSlot.allCases.first(where = { backendSlot(it) == key })
}
