/*
 * Serializable record of a goal: scorer identity, the minute with optional stoppage time, a
 * preformatted score string and which side scored. It follows the card event's pattern.
 * GoalEventCodingKeys names the fields, and stoppage is the only optional one, left out of the
 * output when null. The companion init adapts the Decoder constructor for generic decoding.
 * minuteLabel hands formatting to MatchEngine, so goal labels use the engine's own minute format
 * rather than one built here.
 */
package match.engine

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

class EngineGoalEvent: Codable {
    val scorerID: UUID
    val scorerName: String
    val minute: Int
    /**
     * Optional; it is passed with minute to MatchEngine.minuteLabel and is encoded only when
     * non-null.
     */
    val stoppage: Int?
    val scoreAtTime: String
    /**
     * True for the home side; this flag is the only field saying which side scored.
     */
    val isHome: Boolean

    /**
     * Only stoppage has a default (null); minute, scoreAtTime and isHome must always be supplied.
     */
    constructor(scorerID: UUID, scorerName: String, minute: Int, stoppage: Int? = null, scoreAtTime: String, isHome: Boolean) {
        this.scorerID = scorerID
        this.scorerName = scorerName
        this.minute = minute
        this.stoppage = stoppage
        this.scoreAtTime = scoreAtTime
        this.isHome = isHome
    }

    constructor(from: Decoder) {
        val container = from.container(GoalEventCodingKeys::class)
        this.scorerID = container.decode(UUID::class, GoalEventCodingKeys.scorerID)
        this.scorerName = container.decode(String::class, GoalEventCodingKeys.scorerName)
        this.minute = container.decode(Int::class, GoalEventCodingKeys.minute)
        this.stoppage = container.decodeIfPresent(Int::class, GoalEventCodingKeys.stoppage)
        this.scoreAtTime = container.decode(String::class, GoalEventCodingKeys.scoreAtTime)
        this.isHome = container.decode(Boolean::class, GoalEventCodingKeys.isHome)
    }

    override fun encode(to: Encoder) {
        val container = to.container(GoalEventCodingKeys::class)
        container.encode(scorerID, GoalEventCodingKeys.scorerID)
        container.encode(scorerName, GoalEventCodingKeys.scorerName)
        container.encode(minute, GoalEventCodingKeys.minute)
        container.encodeIfPresent(stoppage, GoalEventCodingKeys.stoppage)
        container.encode(scoreAtTime, GoalEventCodingKeys.scoreAtTime)
        container.encode(isHome, GoalEventCodingKeys.isHome)
    }

    /**
     * Recomputed on each access and not stored, so it is neither encoded nor part of equality.
     */
    val minuteLabel: String
        get() {
            return MatchEngine.minuteLabel(minute, stoppage)
        }

    override fun equals(other: Any?): Boolean {
        if (other !is EngineGoalEvent) return false
        // Compares all six stored fields, with a null stoppage differing from any number.
        return scorerID == other.scorerID && scorerName == other.scorerName && minute == other.minute && stoppage == other.stoppage && scoreAtTime == other.scoreAtTime && isHome == other.isHome
    }

    companion object: DecodableCompanion<EngineGoalEvent> {
        override fun init(from: Decoder): EngineGoalEvent {
            return EngineGoalEvent(from)
        }

        private fun CodingKeys(rawValue: String): GoalEventCodingKeys? {
            return GoalEventCodingKeys.init(rawValue)
        }
    }
}
