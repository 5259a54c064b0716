/*
 * Holds home goals, away goals and an odds integer, and maps them to and from a keyed container.
 * Decoding goes through the companion's init, which calls the internal Decoder constructor;
 * encoding writes the same three keys.
 */
package kicker.tribute.ui

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

class OnlineBetScoreDTO: Codable {
    val homeGoals: Int
    val awayGoals: Int
    val oddsTenths: Int

    constructor(homeGoals: Int, awayGoals: Int, oddsTenths: Int) {
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.oddsTenths = oddsTenths
    }

    /**
     * The strings given to each case are the keys that are actually read and written, so changing
     * one breaks data already encoded under the old key.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        homeGoals("homeGoals"),
        awayGoals("awayGoals"),
        oddsTenths("oddsTenths");

        companion object {
            /**
             * Maps a raw key string back to its case and returns null for any other string.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "homeGoals" -> CodingKeys.homeGoals
                    "awayGoals" -> CodingKeys.awayGoals
                    "oddsTenths" -> CodingKeys.oddsTenths
                    else -> null
                }
            }
        }
    }

    /**
     * All three keys are decoded with plain decode rather than an if-present variant, so none of
     * them is optional.
     */
    internal constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.homeGoals = container.decode(Int::class, forKey = CodingKeys.homeGoals)
        this.awayGoals = container.decode(Int::class, forKey = CodingKeys.awayGoals)
        this.oddsTenths = container.decode(Int::class, forKey = CodingKeys.oddsTenths)
    }

    /**
     * Writes exactly the keys the Decoder constructor reads, so an encoded value decodes back to
     * the same three numbers.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(homeGoals, forKey = CodingKeys.homeGoals)
        container.encode(awayGoals, forKey = CodingKeys.awayGoals)
        container.encode(oddsTenths, forKey = CodingKeys.oddsTenths)
    }

    companion object: DecodableCompanion<OnlineBetScoreDTO> {
        override fun init(from: Decoder): OnlineBetScoreDTO = OnlineBetScoreDTO(from = from)

        /**
         * Lets a key be looked up from its raw string with a constructor-style call.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
