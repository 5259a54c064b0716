/*
 * Represents a single cup tie between two teams identified by UUID, with optional goal counts,
 * optional first-leg scores, extra-time and penalty flags, and an optional winner, and converts it
 * to and from a keyed encoded form. Each setter wraps its assignment in willmutate and didmutate
 * for skip.lib's MutableStruct tracking, and scopy clones all ten stored fields through the
 * private copy constructor. Nullable fields are written with encodeIfPresent and read with
 * decodeIfPresent, so a missing value shows up as an absent key; the other fields are always
 * written and are required on read. CupCompetition keeps these values in its fixtures and
 * completedFixtures lists.
 */
package kicker.game.core

import skip.lib.RawRepresentable

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct

@Suppress("MUST_BE_INITIALIZED")
class CupFixture : Codable, Identifiable<UUID>, MutableStruct {
    /**
     * The initializer supplies a fresh UUID, but every constructor then assigns id explicitly, so
     * the final value is the constructor argument, the copied id or the decoded id.
     */
    override var id: UUID = UUID()
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * homeTeamID and awayTeamID have no default and must be passed to the public constructor.
     */
    var homeTeamID: UUID
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var awayTeamID: UUID
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * homeGoals and awayGoals stay null until a score is set; a fixture with homeGoals 2 and
     * awayGoals null is encoded with a homeGoals key and no awayGoals key, and it decodes back to
     * the same pair.
     */
    var homeGoals: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var awayGoals: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * First-leg scores are separate nullable counts that use the same absent-key encoding; this
     * type never combines them with homeGoals or awayGoals.
     */
    var firstLegHome: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var firstLegAway: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * extraTime and penalties default to false; unlike the score fields, they are always encoded
     * and must be present when decoding.
     */
    var extraTime: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var penalties: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * winnerID stays null until it is set, and nothing in this type derives it from the team IDs
     * or the goal counts.
     */
    var winnerID: UUID?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Only the two team IDs are required; a fixture built from just those gets a new UUID, no
     * goals, no first-leg score, both flags false and no winner.
     */
    constructor(id: UUID = UUID(), homeTeamID: UUID, awayTeamID: UUID, homeGoals: Int? = null, awayGoals: Int? = null, firstLegHome: Int? = null, firstLegAway: Int? = null, extraTime: Boolean = false, penalties: Boolean = false, winnerID: UUID? = null) {
        this.id = id
        this.homeTeamID = homeTeamID
        this.awayTeamID = awayTeamID
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.firstLegHome = firstLegHome
        this.firstLegAway = firstLegAway
        this.extraTime = extraTime
        this.penalties = penalties
        this.winnerID = winnerID
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Returns a separate CupFixture filled by the private copy constructor; supdate and
     * smutatingcount are not copied and restart at null and 0.
     */
    override fun scopy(): MutableStruct = CupFixture(this as MutableStruct)

    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as CupFixture
        this.id = copy.id
        this.homeTeamID = copy.homeTeamID
        this.awayTeamID = copy.awayTeamID
        this.homeGoals = copy.homeGoals
        this.awayGoals = copy.awayGoals
        this.firstLegHome = copy.firstLegHome
        this.firstLegAway = copy.firstLegAway
        this.extraTime = copy.extraTime
        this.penalties = copy.penalties
        this.winnerID = copy.winnerID
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // decode on id, both team IDs and both flags makes those five keys mandatory, while
        // decodeIfPresent turns each of the five optional keys into null when it is absent.
        id = container.decode(UUID::class, forKey = CodingKeys.id)
        homeTeamID = container.decode(UUID::class, forKey = CodingKeys.homeTeamID)
        awayTeamID = container.decode(UUID::class, forKey = CodingKeys.awayTeamID)
        homeGoals = container.decodeIfPresent(Int::class, forKey = CodingKeys.homeGoals)
        awayGoals = container.decodeIfPresent(Int::class, forKey = CodingKeys.awayGoals)
        firstLegHome = container.decodeIfPresent(Int::class, forKey = CodingKeys.firstLegHome)
        firstLegAway = container.decodeIfPresent(Int::class, forKey = CodingKeys.firstLegAway)
        extraTime = container.decode(Boolean::class, forKey = CodingKeys.extraTime)
        penalties = container.decode(Boolean::class, forKey = CodingKeys.penalties)
        winnerID = container.decodeIfPresent(UUID::class, forKey = CodingKeys.winnerID)
    }

    /**
     * Null optionals are skipped rather than written as explicit nulls, which matches
     * decodeIfPresent on the reading side.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(homeTeamID, forKey = CodingKeys.homeTeamID)
        container.encode(awayTeamID, forKey = CodingKeys.awayTeamID)
        container.encodeIfPresent(homeGoals, forKey = CodingKeys.homeGoals)
        container.encodeIfPresent(awayGoals, forKey = CodingKeys.awayGoals)
        container.encodeIfPresent(firstLegHome, forKey = CodingKeys.firstLegHome)
        container.encodeIfPresent(firstLegAway, forKey = CodingKeys.firstLegAway)
        container.encode(extraTime, forKey = CodingKeys.extraTime)
        container.encode(penalties, forKey = CodingKeys.penalties)
        container.encodeIfPresent(winnerID, forKey = CodingKeys.winnerID)
    }

    companion object : DecodableCompanion<CupFixture> {
        /**
         * Builds a CupFixture from a Decoder by delegating to the decoding constructor.
         */
        override fun init(from: Decoder): CupFixture = CupFixture(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }

    @Suppress("NAME_SHADOWING")
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        /**
         * Each raw value equals its entry name, so the encoded keys match the property names
         * exactly.
         */
        id("id"),
        homeTeamID("homeTeamID"),
        awayTeamID("awayTeamID"),
        homeGoals("homeGoals"),
        awayGoals("awayGoals"),
        firstLegHome("firstLegHome"),
        firstLegAway("firstLegAway"),
        extraTime("extraTime"),
        penalties("penalties"),
        winnerID("winnerID");

        companion object {
            /**
             * Returns null for any string outside the ten keys, so an unknown key maps to no
             * field.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "homeTeamID" -> CodingKeys.homeTeamID
                    "awayTeamID" -> CodingKeys.awayTeamID
                    "homeGoals" -> CodingKeys.homeGoals
                    "awayGoals" -> CodingKeys.awayGoals
                    "firstLegHome" -> CodingKeys.firstLegHome
                    "firstLegAway" -> CodingKeys.firstLegAway
                    "extraTime" -> CodingKeys.extraTime
                    "penalties" -> CodingKeys.penalties
                    "winnerID" -> CodingKeys.winnerID
                    else -> null
                }
            }
        }
    }
}
