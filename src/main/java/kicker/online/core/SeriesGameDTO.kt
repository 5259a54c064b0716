/*
 * Carries the result of one game in a series between two clubs, meaning the score, the extra-time
 * and penalty flags, and optional goal and penalty-shot lists, to and from a keyed Codable form.
 * The decoding constructor reads the seven required keys and then builds each optional list from a
 * nested array. encode writes the same keys back and leaves out any list that is null. The two
 * list properties route every read and write through sref and the willmutate/didmutate hooks.
 * scopy, with the private copy constructor, gives MutableStruct a field-by-field duplicate.
 */
package kicker.online.core

import kicker.game.core.PenaltyShot
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.sref

class SeriesGameDTO: MutableStruct, Codable {
    val gameNr: Int
    val homeClubID: String
    val awayClubID: String
    val homeGoals: Int
    val awayGoals: Int
    val extraTime: Boolean
    val penalties: Boolean
    /**
     * Null both when the key is absent and when it holds an explicit null in decoded input. The
     * getter hands sref a callback that assigns back through this property's setter, so a change
     * made through the returned value comes back here.
     */
    var goals: Array<GoalDTO>? = null
        get() = field.sref({ this.goals = it })
        set(newValue) {
            // The incoming value passes through sref before it is stored, and the store is
            // bracketed by willmutate and didmutate so the MutableStruct hooks run on either side
            // of it. penaltyShots below follows the same pattern.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var penaltyShots: Array<PenaltyShot>? = null
        get() = field.sref({ this.penaltyShots = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Raw values equal the property names, so the wire keys match the Kotlin names exactly;
     * changing a case's string changes the encoded format.
     */
    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        gameNr("gameNr"),
        homeClubID("homeClubID"),
        awayClubID("awayClubID"),
        homeGoals("homeGoals"),
        awayGoals("awayGoals"),
        extraTime("extraTime"),
        penalties("penalties"),
        goals("goals"),
        penaltyShots("penaltyShots");

        @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
        companion object {
            /**
             * Maps a wire key back to its case and returns null for any unrecognised string, for
             * example "GameNr", which differs only in case.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "gameNr" -> gameNr
                "homeClubID" -> homeClubID
                "awayClubID" -> awayClubID
                "homeGoals" -> homeGoals
                "awayGoals" -> awayGoals
                "extraTime" -> extraTime
                "penalties" -> penalties
                "goals" -> goals
                "penaltyShots" -> penaltyShots
                else -> null
            }
        }
    }

    @Throws(Error::class)
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(gameNr, forKey = CodingKeys.gameNr)
        container.encode(homeClubID, forKey = CodingKeys.homeClubID)
        container.encode(awayClubID, forKey = CodingKeys.awayClubID)
        container.encode(homeGoals, forKey = CodingKeys.homeGoals)
        container.encode(awayGoals, forKey = CodingKeys.awayGoals)
        container.encode(extraTime, forKey = CodingKeys.extraTime)
        container.encode(penalties, forKey = CodingKeys.penalties)
        // encodeIfPresent skips a null list, so a game decoded without goals encodes without that
        // key rather than with a null.
        container.encodeIfPresent(goals, forKey = CodingKeys.goals)
        container.encodeIfPresent(penaltyShots, forKey = CodingKeys.penaltyShots)
    }

    constructor(gameNr: Int, homeClubID: String, awayClubID: String, homeGoals: Int, awayGoals: Int, extraTime: Boolean, penalties: Boolean) {
        this.gameNr = gameNr
        this.homeClubID = homeClubID
        this.awayClubID = awayClubID
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.extraTime = extraTime
        this.penalties = penalties
    }

    @Throws(Error::class)
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // Each required field uses decode, which throws if its key is missing or holds the wrong
        // type, so a partial object fails as a whole.
        gameNr = container.decode(Int::class, forKey = CodingKeys.gameNr)
        homeClubID = container.decode(String::class, forKey = CodingKeys.homeClubID)
        awayClubID = container.decode(String::class, forKey = CodingKeys.awayClubID)
        homeGoals = container.decode(Int::class, forKey = CodingKeys.homeGoals)
        awayGoals = container.decode(Int::class, forKey = CodingKeys.awayGoals)
        extraTime = container.decode(Boolean::class, forKey = CodingKeys.extraTime)
        penalties = container.decode(Boolean::class, forKey = CodingKeys.penalties)
        // Both checks are needed: contains guards against a missing key and decodeNil against an
        // explicit null. Only then is the value opened as an array and read element by element
        // until isAtEnd, so an empty array gives an empty list, not null.
        goals = if (container.contains(CodingKeys.goals) && !container.decodeNil(CodingKeys.goals)) {
            val arrayContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.goals)
            val list = ArrayList<GoalDTO>()
            while (!arrayContainer.isAtEnd) {
                list.add(arrayContainer.decode(GoalDTO::class))
            }
            Array(list, nocopy = true)
        } else {
            null
        }
        penaltyShots = if (container.contains(CodingKeys.penaltyShots) && !container.decodeNil(CodingKeys.penaltyShots)) {
            val arrayContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.penaltyShots)
            val list = ArrayList<PenaltyShot>()
            while (!arrayContainer.isAtEnd) {
                list.add(arrayContainer.decode(PenaltyShot::class))
            }
            Array(list, nocopy = true)
        } else {
            null
        }
    }

    /**
     * The cast means this constructor accepts only a SeriesGameDTO; scopy is its only caller here
     * and always passes this.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING") val copy = copy as SeriesGameDTO
        gameNr = copy.gameNr
        homeClubID = copy.homeClubID
        awayClubID = copy.awayClubID
        homeGoals = copy.homeGoals
        awayGoals = copy.awayGoals
        extraTime = copy.extraTime
        penalties = copy.penalties
        goals = copy.goals
        penaltyShots = copy.penaltyShots
    }

    @Suppress("NAME_SHADOWING")
    override fun scopy(): MutableStruct = SeriesGameDTO(this as MutableStruct)

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    companion object: DecodableCompanion<SeriesGameDTO> {
        override fun init(from: Decoder): SeriesGameDTO = SeriesGameDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
