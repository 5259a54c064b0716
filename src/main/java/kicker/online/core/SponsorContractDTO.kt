/*
 * Describes a sponsor contract in force for one slot, with its sponsor name, how many games it
 * still runs and its weekly payment, and converts it to and from a keyed Codable form. Unlike an
 * offer it carries its own id, which is read from and written to the data like any other field and
 * serves as its Identifiable key.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable

class SponsorContractDTO: Identifiable<String>, Codable {
    override val id: String
    val sponsorName: String
    val slot: String
    val gamesRemaining: Int
    val weeklyPayment: Int

    /**
     * The five raw values match the property names; init in the companion returns null for any
     * other string.
     */
    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        id("id"),
        sponsorName("sponsorName"),
        slot("slot"),
        gamesRemaining("gamesRemaining"),
        weeklyPayment("weeklyPayment");

        @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "id" -> id
                "sponsorName" -> sponsorName
                "slot" -> slot
                "gamesRemaining" -> gamesRemaining
                "weeklyPayment" -> weeklyPayment
                else -> null
            }
        }
    }

    @Throws(Error::class)
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(sponsorName, forKey = CodingKeys.sponsorName)
        container.encode(slot, forKey = CodingKeys.slot)
        container.encode(gamesRemaining, forKey = CodingKeys.gamesRemaining)
        container.encode(weeklyPayment, forKey = CodingKeys.weeklyPayment)
    }

    constructor(id: String, sponsorName: String, slot: String, gamesRemaining: Int, weeklyPayment: Int) {
        this.id = id
        this.sponsorName = sponsorName
        this.slot = slot
        this.gamesRemaining = gamesRemaining
        this.weeklyPayment = weeklyPayment
    }

    @Throws(Error::class)
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // All five keys are required and are read in declaration order, and a missing one makes
        // decode throw. No range check is made, so a negative gamesRemaining or weeklyPayment is
        // kept as given.
        id = container.decode(String::class, forKey = CodingKeys.id)
        sponsorName = container.decode(String::class, forKey = CodingKeys.sponsorName)
        slot = container.decode(String::class, forKey = CodingKeys.slot)
        gamesRemaining = container.decode(Int::class, forKey = CodingKeys.gamesRemaining)
        weeklyPayment = container.decode(Int::class, forKey = CodingKeys.weeklyPayment)
    }

    companion object: DecodableCompanion<SponsorContractDTO> {
        /**
         * Factory used through DecodableCompanion; it only forwards to the decoding constructor.
         */
        override fun init(from: Decoder): SponsorContractDTO = SponsorContractDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
