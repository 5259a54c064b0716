/*
 * Carries one played match: both team IDs and scores, the goal list, optional card lists,
 * attendance figures, scene beats, home stadium capacity and a forfeit marker. A match is filled
 * either from the member constructor or from a Decoder keyed by MatchCodingKeys, and encode writes
 * the same keys back. Arrays are decoded element by element through nested unkeyed containers; the
 * optional ones are decoded only when their key holds a non-null value. Only forfeit is writable
 * after construction, its setter wrapping each write in willmutate and didmutate.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.sref

class MatchDTO: MutableStruct, Codable {
    override fun didmutate() {
        super.didmutate()
    }

    val homeTeamID: String
    val awayTeamID: String
    val homeGoals: Int
    val awayGoals: Int
    /**
     * Unlike the other arrays, this one is decoded without a contains or nil check, so it is
     * handled as a required list.
     */
    val goalScorers: Array<GoalDTO>
    /**
     * Null and empty are distinct here. The value is null when the key was missing or null in the
     * data, and an empty Array when the data held [].
     */
    val yellowCards: Array<CardDTO>?
    val redCards: Array<CardDTO>?
    val attendanceStanding: Int?
    val attendanceSeating: Int?
    val scenes: Array<SceneBeatDTO>?
    val homeStadiumCapacity: Int?
    var forfeit: String? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(homeTeamID: String, awayTeamID: String, homeGoals: Int, awayGoals: Int, goalScorers: Array<GoalDTO>, yellowCards: Array<CardDTO>?, redCards: Array<CardDTO>?, attendanceStanding: Int?, attendanceSeating: Int?, scenes: Array<SceneBeatDTO>?, homeStadiumCapacity: Int? = null, forfeit: String? = null) {
        // forfeit is assigned through its setter, so willmutate and didmutate run during
        // construction. The read-only fields are assigned directly.
        this.forfeit = forfeit
        this.homeTeamID = homeTeamID
        this.awayTeamID = awayTeamID
        this.homeGoals = homeGoals
        this.awayGoals = awayGoals
        this.goalScorers = goalScorers.sref()
        this.yellowCards = yellowCards?.sref()
        this.redCards = redCards?.sref()
        this.attendanceStanding = attendanceStanding
        this.attendanceSeating = attendanceSeating
        this.scenes = scenes?.sref()
        this.homeStadiumCapacity = homeStadiumCapacity
    }

    // Explicit Decodable conformance
    constructor(from: Decoder) {
        val container = from.container(keyedBy = MatchCodingKeys::class)
        homeTeamID = container.decode(String::class, forKey = MatchCodingKeys.homeTeamID)
        awayTeamID = container.decode(String::class, forKey = MatchCodingKeys.awayTeamID)
        homeGoals = container.decode(Int::class, forKey = MatchCodingKeys.homeGoals)
        awayGoals = container.decode(Int::class, forKey = MatchCodingKeys.awayGoals)
        // Drains the goalScorers array one GoalDTO at a time until isAtEnd. An array of three
        // goals runs the loop three times and yields a three-element list.
        var goalScorersList = ArrayList<GoalDTO>()
        var goalScorersContainer = container.nestedUnkeyedContainer(forKey = MatchCodingKeys.goalScorers)
        while (!goalScorersContainer.isAtEnd) {
            goalScorersList.add(goalScorersContainer.decode(GoalDTO::class))
        }
        goalScorers = Array(goalScorersList, true)
        // contains is checked first so that decodeNil is only asked about a key that exists. With
        // "yellowCards": null the result is null, with [] it is an empty Array, and only a
        // present, non-null value reaches the loop.
        yellowCards = if (container.contains(MatchCodingKeys.yellowCards) && !container.decodeNil(forKey = MatchCodingKeys.yellowCards)) {
            var yellowCardsList = ArrayList<CardDTO>()
            var yellowCardsContainer = container.nestedUnkeyedContainer(forKey = MatchCodingKeys.yellowCards)
            while (!yellowCardsContainer.isAtEnd) {
                yellowCardsList.add(yellowCardsContainer.decode(CardDTO::class))
            }
            Array(yellowCardsList, true)
        } else null
        // Applies the same absent-or-null rule as yellowCards to the red card list.
        redCards = if (container.contains(MatchCodingKeys.redCards) && !container.decodeNil(forKey = MatchCodingKeys.redCards)) {
            var redCardsList = ArrayList<CardDTO>()
            var redCardsContainer = container.nestedUnkeyedContainer(forKey = MatchCodingKeys.redCards)
            while (!redCardsContainer.isAtEnd) {
                redCardsList.add(redCardsContainer.decode(CardDTO::class))
            }
            Array(redCardsList, true)
        } else null
        // Absent or null attendance values become null without affecting the required score
        // fields.
        attendanceStanding = container.decodeIfPresent(Int::class, forKey = MatchCodingKeys.attendanceStanding)
        attendanceSeating = container.decodeIfPresent(Int::class, forKey = MatchCodingKeys.attendanceSeating)
        // Scene beats follow the same guarded pattern, so a record without scenes decodes with
        // scenes null.
        scenes = if (container.contains(MatchCodingKeys.scenes) && !container.decodeNil(forKey = MatchCodingKeys.scenes)) {
            var scenesList = ArrayList<SceneBeatDTO>()
            var scenesContainer = container.nestedUnkeyedContainer(forKey = MatchCodingKeys.scenes)
            while (!scenesContainer.isAtEnd) {
                scenesList.add(scenesContainer.decode(SceneBeatDTO::class))
            }
            Array(scenesList, true)
        } else null
        homeStadiumCapacity = container.decodeIfPresent(Int::class, forKey = MatchCodingKeys.homeStadiumCapacity)
        forfeit = container.decodeIfPresent(String::class, forKey = MatchCodingKeys.forfeit)
    }

    // Explicit Encodable conformance
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = MatchCodingKeys::class)
        container.encode(homeTeamID, forKey = MatchCodingKeys.homeTeamID)
        container.encode(awayTeamID, forKey = MatchCodingKeys.awayTeamID)
        container.encode(homeGoals, forKey = MatchCodingKeys.homeGoals)
        container.encode(awayGoals, forKey = MatchCodingKeys.awayGoals)
        // goalScorers is always written, even as an empty array, which matches its unconditional
        // decode.
        container.encode(goalScorers, forKey = MatchCodingKeys.goalScorers)
        // Null optionals are left out rather than written as null. Decoding treats a missing key
        // and a null one alike, so both come back as null.
        container.encodeIfPresent(yellowCards, forKey = MatchCodingKeys.yellowCards)
        container.encodeIfPresent(redCards, forKey = MatchCodingKeys.redCards)
        container.encodeIfPresent(attendanceStanding, forKey = MatchCodingKeys.attendanceStanding)
        container.encodeIfPresent(attendanceSeating, forKey = MatchCodingKeys.attendanceSeating)
        container.encodeIfPresent(scenes, forKey = MatchCodingKeys.scenes)
        container.encodeIfPresent(homeStadiumCapacity, forKey = MatchCodingKeys.homeStadiumCapacity)
        container.encodeIfPresent(forfeit, forKey = MatchCodingKeys.forfeit)
    }

    // Private constructor for mutation
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING")
        val copy = copy as MatchDTO
        this.homeTeamID = copy.homeTeamID
        this.awayTeamID = copy.awayTeamID
        this.homeGoals = copy.homeGoals
        this.awayGoals = copy.awayGoals
        // Array fields are shared with the source as they are, without the sref calls made by the
        // member constructor.
        this.goalScorers = copy.goalScorers
        this.yellowCards = copy.yellowCards
        this.redCards = copy.redCards
        this.attendanceStanding = copy.attendanceStanding
        this.attendanceSeating = copy.attendanceSeating
        this.scenes = copy.scenes
        this.homeStadiumCapacity = copy.homeStadiumCapacity
        this.forfeit = copy.forfeit
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Returns a new MatchDTO holding the same field values, built through the private constructor.
     */
    override fun scopy(): MutableStruct = MatchDTO(copy = this)
    override fun willmutate() = super.willmutate()

    companion object: DecodableCompanion<MatchDTO> {
        override fun init(from: Decoder): MatchDTO = MatchDTO(from = from)

        private fun CodingKeys(rawValue: String): MatchCodingKeys? = MatchCodingKeys.init(rawValue = rawValue)
    }
}
