/*
 * Models a sponsor's offer for a slot, with the games it runs and its total and weekly payment,
 * and moves it to and from a keyed Codable form. Its Identifiable id is not stored or encoded.
 * Instead it is built on each read from four of the fields, so offers can be told apart without an
 * id field in the data.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable

/**
 * Ein Sponsorenangebot für einen Slot.
 */
class SponsorOfferDTO: Identifiable<String>, Codable {
    val slot: String
    val sponsorName: String
    val gamesRemaining: Int
    val totalPayment: Int
    val weeklyPayment: Int

    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        slot("slot"),
        sponsorName("sponsorName"),
        gamesRemaining("gamesRemaining"),
        totalPayment("totalPayment"),
        weeklyPayment("weeklyPayment");

        @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "slot" -> slot
                "sponsorName" -> sponsorName
                "gamesRemaining" -> gamesRemaining
                "totalPayment" -> totalPayment
                "weeklyPayment" -> weeklyPayment
                else -> null
            }
        }
    }

    /**
     * Joins slot, sponsorName, gamesRemaining and totalPayment with hyphens; for example slot "A",
     * sponsor "B", 10 games and 5000 total give "A-B-10-5000". weeklyPayment is left out, so two
     * offers differing only there share an id. id has no coding key and never appears in the
     * encoded data.
     */
    override val id: String
        get() = "$slot-$sponsorName-$gamesRemaining-$totalPayment"

    @Throws(Error::class)
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(slot, forKey = CodingKeys.slot)
        container.encode(sponsorName, forKey = CodingKeys.sponsorName)
        container.encode(gamesRemaining, forKey = CodingKeys.gamesRemaining)
        container.encode(totalPayment, forKey = CodingKeys.totalPayment)
        container.encode(weeklyPayment, forKey = CodingKeys.weeklyPayment)
    }

    constructor(slot: String, sponsorName: String, gamesRemaining: Int, totalPayment: Int, weeklyPayment: Int) {
        this.slot = slot
        this.sponsorName = sponsorName
        this.gamesRemaining = gamesRemaining
        this.totalPayment = totalPayment
        this.weeklyPayment = weeklyPayment
    }

    @Throws(Error::class)
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        slot = container.decode(String::class, forKey = CodingKeys.slot)
        sponsorName = container.decode(String::class, forKey = CodingKeys.sponsorName)
        // All five keys are required, and a missing one makes decode throw. Nothing checks that
        // weeklyPayment and totalPayment agree with gamesRemaining; each value is kept exactly as
        // decoded.
        gamesRemaining = container.decode(Int::class, forKey = CodingKeys.gamesRemaining)
        totalPayment = container.decode(Int::class, forKey = CodingKeys.totalPayment)
        weeklyPayment = container.decode(Int::class, forKey = CodingKeys.weeklyPayment)
    }

    companion object: DecodableCompanion<SponsorOfferDTO> {
        override fun init(from: Decoder): SponsorOfferDTO = SponsorOfferDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
