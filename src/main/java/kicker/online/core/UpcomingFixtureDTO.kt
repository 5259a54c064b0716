/*
 * Describes an upcoming fixture: a home club and an away club on a matchDay, with an optional
 * leagueIndex. It is a mutable value type that also converts to and from a keyed container.
 * leagueIndex is the only mutable field, and its setter calls willmutate before each write and
 * didmutate after it. scopy makes a field-by-field copy through the private copy constructor.
 * leagueIndex is the only key that may be missing when decoding, and it is left out when encoding
 * a null value.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct

class UpcomingFixtureDTO: MutableStruct, Codable {
    val homeClubID: String
    val awayClubID: String
    var leagueIndex: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    val matchDay: Int

    /**
     * supdate and smutatingcount hold the MutableStruct state. They start as null and 0 for new
     * instances and for copies alike, because no constructor copies them.
     */
    override var supdate: ((Any) -> Unit)? = null

    override var smutatingcount = 0

    constructor(homeClubID: String, awayClubID: String, leagueIndex: Int? = null, matchDay: Int) {
        this.homeClubID = homeClubID
        this.awayClubID = awayClubID
        // Assigning here goes through the custom setter, so willmutate and didmutate also run
        // during construction.
        this.leagueIndex = leagueIndex
        this.matchDay = matchDay
    }

    private constructor(copy: MutableStruct) {
        // The cast requires the argument to be an UpcomingFixtureDTO; any other MutableStruct
        // throws ClassCastException here.
        val dto = copy as UpcomingFixtureDTO
        this.homeClubID = dto.homeClubID
        this.awayClubID = dto.awayClubID
        this.leagueIndex = dto.leagueIndex
        this.matchDay = dto.matchDay
    }

    override fun scopy(): MutableStruct = UpcomingFixtureDTO(copy = this)

    private enum class CodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
        homeClubID("homeClubID"),
        awayClubID("awayClubID"),
        leagueIndex("leagueIndex"),
        matchDay("matchDay");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "leagueIndex" -> CodingKeys.leagueIndex
                    "matchDay" -> CodingKeys.matchDay
                    "homeClubID" -> CodingKeys.homeClubID
                    "awayClubID" -> CodingKeys.awayClubID
                    else -> null
                }
            }
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.homeClubID = container.decode(String::class, forKey = CodingKeys.homeClubID)
        this.awayClubID = container.decode(String::class, forKey = CodingKeys.awayClubID)
        // A missing leagueIndex decodes as null instead of failing, unlike the other three keys.
        this.leagueIndex = container.decodeIfPresent(Int::class, forKey = CodingKeys.leagueIndex)
        this.matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(homeClubID, forKey = CodingKeys.homeClubID)
        container.encode(awayClubID, forKey = CodingKeys.awayClubID)
        container.encodeIfPresent(leagueIndex, forKey = CodingKeys.leagueIndex)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
    }

    companion object: DecodableCompanion<UpcomingFixtureDTO> {
        override fun init(from: Decoder): UpcomingFixtureDTO = UpcomingFixtureDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }
}
