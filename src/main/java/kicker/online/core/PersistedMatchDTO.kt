/*
 * Holds one persisted league match and converts it to and from keyed Codable containers. The six
 * core fields are required and immutable. The attendance pair and forfeit are optional and
 * mutable, and every setter brackets the write with willmutate and didmutate so the MutableStruct
 * machinery sees the change. scopy makes an independent copy through the private copy constructor.
 * The Decoder constructor and encode share CodingKeys, so a value round-trips through encoding
 * unchanged.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

// One played league-match entry: matchDay, home/away club, score and league index, plus the
// optional attendance (standing/seating) and forfeit marker.
class PersistedMatchDTO: Codable, MutableStruct {

    /**
     * Each raw value is the key written and read in the encoded form. Changing one breaks reading
     * data already stored under the old key.
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        matchDay("matchDay"),
        homeTeamID("homeTeamID"),
        awayTeamID("awayTeamID"),
        homeGoals("homeGoals"),
        awayGoals("awayGoals"),
        leagueIndex("leagueIndex"),
        attendanceStanding("attendanceStanding"),
        attendanceSeating("attendanceSeating"),
        forfeit("forfeit");

        companion object {
            /**
             * Maps a raw key back to its case and returns null for any unknown key.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "matchDay" -> CodingKeys.matchDay
                    "homeTeamID" -> CodingKeys.homeTeamID
                    "awayTeamID" -> CodingKeys.awayTeamID
                    "homeGoals" -> CodingKeys.homeGoals
                    "awayGoals" -> CodingKeys.awayGoals
                    "leagueIndex" -> CodingKeys.leagueIndex
                    "attendanceStanding" -> CodingKeys.attendanceStanding
                    "attendanceSeating" -> CodingKeys.attendanceSeating
                    "forfeit" -> CodingKeys.forfeit
                    else -> null
                }
            }
        }
    }

    val matchDay: Int

    val homeTeamID: String

    val awayTeamID: String

    val homeGoals: Int

    val awayGoals: Int

    val leagueIndex: Int

    /**
     * This is null when the key was absent on decode or was never set.
     */
    var attendanceStanding: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var attendanceSeating: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * There is no constructor parameter for this field, so it can only come from decoding, copying
     * or a later assignment.
     */
    var forfeit: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * forfeit is not a parameter, so a newly built match always starts with forfeit null.
     */
    constructor(matchDay: Int, homeTeamID: String, awayTeamID: String, homeGoals: Int, awayGoals: Int, leagueIndex: Int, attendanceStanding: Int? = null, attendanceSeating: Int? = null) {
        this.matchDay = matchDay
        this.homeTeamID = homeTeamID
        this.awayTeamID = awayTeamID
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.leagueIndex = leagueIndex
        this.attendanceStanding = attendanceStanding
        this.attendanceSeating = attendanceSeating
    }

    // Copy constructor backing scopy(); copies every field including forfeit.
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING")
        val copy = copy as PersistedMatchDTO
        this.matchDay = copy.matchDay
        this.homeTeamID = copy.homeTeamID
        this.awayTeamID = copy.awayTeamID
        this.homeGoals = copy.homeGoals
        this.awayGoals = copy.awayGoals
        this.leagueIndex = copy.leagueIndex
        this.attendanceStanding = copy.attendanceStanding
        this.attendanceSeating = copy.attendanceSeating
        this.forfeit = copy.forfeit
    }

    /**
     * These fields are required by MutableStruct, and neither scopy nor encode copies or writes
     * them.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = PersistedMatchDTO(this as MutableStruct)

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // decode fails if any of the six required keys is missing or has the wrong type, so the
        // whole match fails to decode.
        this.matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        this.homeTeamID = container.decode(String::class, forKey = CodingKeys.homeTeamID)
        this.awayTeamID = container.decode(String::class, forKey = CodingKeys.awayTeamID)
        this.homeGoals = container.decode(Int::class, forKey = CodingKeys.homeGoals)
        this.awayGoals = container.decode(Int::class, forKey = CodingKeys.awayGoals)
        this.leagueIndex = container.decode(Int::class, forKey = CodingKeys.leagueIndex)
        // The optional fields are decoded from the keyed container and stay null when absent.
        this.attendanceStanding = container.decodeIfPresent(Int::class, forKey = CodingKeys.attendanceStanding)
        this.attendanceSeating = container.decodeIfPresent(Int::class, forKey = CodingKeys.attendanceSeating)
        this.forfeit = container.decodeIfPresent(String::class, forKey = CodingKeys.forfeit)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(homeTeamID, forKey = CodingKeys.homeTeamID)
        container.encode(awayTeamID, forKey = CodingKeys.awayTeamID)
        container.encode(homeGoals, forKey = CodingKeys.homeGoals)
        container.encode(awayGoals, forKey = CodingKeys.awayGoals)
        container.encode(leagueIndex, forKey = CodingKeys.leagueIndex)
        // encodeIfPresent leaves a null optional out entirely instead of writing null, which
        // decodeIfPresent reads back as null.
        container.encodeIfPresent(attendanceStanding, forKey = CodingKeys.attendanceStanding)
        container.encodeIfPresent(attendanceSeating, forKey = CodingKeys.attendanceSeating)
        container.encodeIfPresent(forfeit, forKey = CodingKeys.forfeit)
    }

    companion object: DecodableCompanion<PersistedMatchDTO> {
        /**
         * Lets generic decoding code create the type through its companion object.
         */
        override fun init(from: Decoder): PersistedMatchDTO = PersistedMatchDTO(from = from)

        /**
         * Lets CodingKeys(rawValue:) be called like an initializer inside the companion,
         * delegating to CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
