/*
 * Holds a stadium's standing and seating capacities, their prices, the capital and a list of
 * pending expansions, and converts them to and from a keyed container through skip.lib's Codable.
 * Decoding goes through the companion's init, which calls the Decoder constructor. Encoding writes
 * the same six keys that decoding reads. Both directions use the CodingKeys raw values, so
 * renaming a raw value changes the key name on the wire.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable
import skip.lib.sref

class StadiumStatusDTO: Codable {
    val stadiumStanding: Int
    val stadiumSeating: Int
    val standingPrice: Int
    val seatingPrice: Int
    val capital: Int
    val pendingExpansions: Array<StadiumExpansionDTO>

    /**
     * Each raw value matches its case name, and these strings are the exact keys read and written.
     */
    enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        stadiumStanding("stadiumStanding"),
        stadiumSeating("stadiumSeating"),
        standingPrice("standingPrice"),
        seatingPrice("seatingPrice"),
        capital("capital"),
        pendingExpansions("pendingExpansions");

        @Suppress("NAME_SHADOWING") companion object {
            /**
             * Maps a key string back to its case and returns null for any string not listed, such
             * as a misspelled or extra key.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "stadiumStanding" -> CodingKeys.stadiumStanding
                    "stadiumSeating" -> CodingKeys.stadiumSeating
                    "standingPrice" -> CodingKeys.standingPrice
                    "seatingPrice" -> CodingKeys.seatingPrice
                    "capital" -> CodingKeys.capital
                    "pendingExpansions" -> CodingKeys.pendingExpansions
                    else -> null
                }
            }
        }
    }

    constructor(stadiumStanding: Int, stadiumSeating: Int, standingPrice: Int, seatingPrice: Int, capital: Int, pendingExpansions: Array<StadiumExpansionDTO>) {
        this.stadiumStanding = stadiumStanding
        this.stadiumSeating = stadiumSeating
        this.standingPrice = standingPrice
        this.seatingPrice = seatingPrice
        this.capital = capital
        this.pendingExpansions = pendingExpansions.sref()
    }

    /**
     * Every field is required: a missing key or a value of the wrong type makes the decode call
     * throw, and no default is applied.
     */
    @Throws(Error::class)
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        stadiumStanding = container.decode(Int::class, forKey = CodingKeys.stadiumStanding)
        stadiumSeating = container.decode(Int::class, forKey = CodingKeys.stadiumSeating)
        standingPrice = container.decode(Int::class, forKey = CodingKeys.standingPrice)
        seatingPrice = container.decode(Int::class, forKey = CodingKeys.seatingPrice)
        capital = container.decode(Int::class, forKey = CodingKeys.capital)
        // StadiumExpansionDTO is passed as the element type, so each array element is decoded by
        // that type.
        pendingExpansions = container.decode(Array::class, elementType = StadiumExpansionDTO::class, forKey = CodingKeys.pendingExpansions)
    }

    @Throws(Error::class)
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(stadiumStanding, forKey = CodingKeys.stadiumStanding)
        container.encode(stadiumSeating, forKey = CodingKeys.stadiumSeating)
        container.encode(standingPrice, forKey = CodingKeys.standingPrice)
        container.encode(seatingPrice, forKey = CodingKeys.seatingPrice)
        container.encode(capital, forKey = CodingKeys.capital)
        container.encode(pendingExpansions, forKey = CodingKeys.pendingExpansions)
    }

    /**
     * Lets callers decode with StadiumStatusDTO.init(from:) on the companion, which returns a new
     * instance built by the Decoder constructor.
     */
    companion object: DecodableCompanion<StadiumStatusDTO> {
        override fun init(from: Decoder): StadiumStatusDTO {
            return StadiumStatusDTO(from = from)
        }

        /**
         * This private helper allows CodingKeys(rawValue:) call syntax inside the companion and
         * simply delegates to CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
