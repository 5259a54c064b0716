/*
 * Carries one betting fixture as an immutable value that can be encoded and decoded through keyed
 * containers. The memberwise constructor builds it in code. encode(to) writes each field under its
 * CodingKeys entry, and the Decoder constructor reads the same keys back. The companion's
 * init(from) is the entry point for generic decoding. CodingKeys ties each property to its key
 * string, so the encoded layout depends on those raw values, not on the property names.
 */
package kicker.tribute.ui

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable
import skip.lib.sref

/** Eine Begegnung der Online-Wette, per Codable übertragen. */
class OnlineBetFixtureDTO: Codable {
    /**
     * All fields are read-only and are set once, either by the memberwise constructor or by the
     * Decoder constructor.
     */
    val homeID: UUID
    val awayID: UUID
    val homeName: String
    val awayName: String
    val home: Int
    val draw: Int
    val away: Int
    val scores: Array<OnlineBetScoreDTO>
    val boosted: Boolean
    val ownSide: Int

    constructor(homeID: UUID, awayID: UUID, homeName: String, awayName: String, home: Int, draw: Int, away: Int, scores: Array<OnlineBetScoreDTO>, boosted: Boolean, ownSide: Int) {
        this.homeID = homeID
        this.awayID = awayID
        this.homeName = homeName
        this.awayName = awayName
        this.home = home
        this.draw = draw
        this.away = away
        this.scores = scores.sref()
        this.boosted = boosted
        this.ownSide = ownSide
    }

    /**
     * Each raw value is the key written into and read from the encoded data. Renaming one changes
     * the format and stops previously encoded data from decoding.
     */
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        homeID("homeID"),
        awayID("awayID"),
        homeName("homeName"),
        awayName("awayName"),
        home("home"),
        draw("draw"),
        away("away"),
        scores("scores"),
        boosted("boosted"),
        ownSide("ownSide");

        companion object {
            /**
             * Maps a key string back to its case; an unknown string gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "homeID" -> CodingKeys.homeID
                    "awayID" -> CodingKeys.awayID
                    "homeName" -> CodingKeys.homeName
                    "awayName" -> CodingKeys.awayName
                    "home" -> CodingKeys.home
                    "draw" -> CodingKeys.draw
                    "away" -> CodingKeys.away
                    "scores" -> CodingKeys.scores
                    "boosted" -> CodingKeys.boosted
                    "ownSide" -> CodingKeys.ownSide
                    else -> null
                }
            }
        }
    }

    /**
     * Every field is written unconditionally, so the encoded form always contains all ten keys.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(homeID, forKey = CodingKeys.homeID)
        container.encode(awayID, forKey = CodingKeys.awayID)
        container.encode(homeName, forKey = CodingKeys.homeName)
        container.encode(awayName, forKey = CodingKeys.awayName)
        container.encode(home, forKey = CodingKeys.home)
        container.encode(draw, forKey = CodingKeys.draw)
        container.encode(away, forKey = CodingKeys.away)
        container.encode(scores, forKey = CodingKeys.scores)
        container.encode(boosted, forKey = CodingKeys.boosted)
        container.encode(ownSide, forKey = CodingKeys.ownSide)
    }

    /**
     * Every key is read with decode, not decodeIfPresent. Data that is missing any of the ten keys
     * or holds a wrong type therefore fails instead of producing a partial fixture. A new field
     * needs matching lines here, in encode and in CodingKeys.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.homeID = container.decode(UUID::class, forKey = CodingKeys.homeID)
        this.awayID = container.decode(UUID::class, forKey = CodingKeys.awayID)
        this.homeName = container.decode(String::class, forKey = CodingKeys.homeName)
        this.awayName = container.decode(String::class, forKey = CodingKeys.awayName)
        this.home = container.decode(Int::class, forKey = CodingKeys.home)
        this.draw = container.decode(Int::class, forKey = CodingKeys.draw)
        this.away = container.decode(Int::class, forKey = CodingKeys.away)
        // Reads a list whose elements are each decoded as OnlineBetScoreDTO, so one bad element
        // fails the whole fixture.
        this.scores = container.decode(Array::class, elementType = OnlineBetScoreDTO::class, forKey = CodingKeys.scores)
        this.boosted = container.decode(Boolean::class, forKey = CodingKeys.boosted)
        this.ownSide = container.decode(Int::class, forKey = CodingKeys.ownSide)
    }

    companion object: DecodableCompanion<OnlineBetFixtureDTO> {
        /**
         * The entry point for generic decoding; it only delegates to the Decoder constructor.
         */
        override fun init(from: Decoder): OnlineBetFixtureDTO = OnlineBetFixtureDTO(from = from)

        /**
         * Lets callers write CodingKeys(rawValue = …) like a constructor; it only forwards to
         * CodingKeys.init and returns null for unknown strings.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
