/*
 * Describes a stadium expansion, with the standing and seating places it adds, its progress in
 * weeks, a weekly load and its total cost, and converts it to and from a keyed Codable form. Every
 * field, the id included, is a required key: encode writes all seven, and the decoding constructor
 * reads them in the same order. Because the id is stored data, it stays the same across a round
 * trip.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable

class StadiumExpansionDTO: Identifiable<String>, Codable {
    override val id: String
    val standingAdded: Int
    val seatingAdded: Int
    val weeksRemaining: Int
    val totalWeeks: Int
    val weeklyLoad: Int
    val totalCost: Int

    /**
     * Raw values equal the property names; the companion init maps a string back to its case and
     * yields null for anything else, such as "weekly_load".
     */
    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        id("id"),
        standingAdded("standingAdded"),
        seatingAdded("seatingAdded"),
        weeksRemaining("weeksRemaining"),
        totalWeeks("totalWeeks"),
        weeklyLoad("weeklyLoad"),
        totalCost("totalCost");

        @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "id" -> id
                "standingAdded" -> standingAdded
                "seatingAdded" -> seatingAdded
                "weeksRemaining" -> weeksRemaining
                "totalWeeks" -> totalWeeks
                "weeklyLoad" -> weeklyLoad
                "totalCost" -> totalCost
                else -> null
            }
        }
    }

    @Throws(Error::class)
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(standingAdded, forKey = CodingKeys.standingAdded)
        container.encode(seatingAdded, forKey = CodingKeys.seatingAdded)
        container.encode(weeksRemaining, forKey = CodingKeys.weeksRemaining)
        container.encode(totalWeeks, forKey = CodingKeys.totalWeeks)
        container.encode(weeklyLoad, forKey = CodingKeys.weeklyLoad)
        container.encode(totalCost, forKey = CodingKeys.totalCost)
    }

    constructor(id: String, standingAdded: Int, seatingAdded: Int, weeksRemaining: Int, totalWeeks: Int, weeklyLoad: Int, totalCost: Int) {
        this.id = id
        this.standingAdded = standingAdded
        this.seatingAdded = seatingAdded
        this.weeksRemaining = weeksRemaining
        this.totalWeeks = totalWeeks
        this.weeklyLoad = weeklyLoad
        this.totalCost = totalCost
    }

    @Throws(Error::class)
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // A missing or wrongly typed key makes decode throw, and no instance is built. The values
        // are taken as given, with no check that weeksRemaining stays between 0 and totalWeeks or
        // that totalCost relates to weeklyLoad.
        id = container.decode(String::class, forKey = CodingKeys.id)
        standingAdded = container.decode(Int::class, forKey = CodingKeys.standingAdded)
        seatingAdded = container.decode(Int::class, forKey = CodingKeys.seatingAdded)
        weeksRemaining = container.decode(Int::class, forKey = CodingKeys.weeksRemaining)
        totalWeeks = container.decode(Int::class, forKey = CodingKeys.totalWeeks)
        weeklyLoad = container.decode(Int::class, forKey = CodingKeys.weeklyLoad)
        totalCost = container.decode(Int::class, forKey = CodingKeys.totalCost)
    }

    companion object: DecodableCompanion<StadiumExpansionDTO> {
        /**
         * Lets generic decoding code obtain a StadiumExpansionDTO through DecodableCompanion; it
         * forwards to the decoding constructor.
         */
        override fun init(from: Decoder): StadiumExpansionDTO = StadiumExpansionDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
