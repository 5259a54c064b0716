/*
 * Serializable record of an injury: the player, which side they play for, a length in weeks and
 * the minute it happened. Fields are read and written through InjuryEventCodingKeys. Every key is
 * required on decode, so a payload missing any one of them fails. The companion init lets generic
 * decoding code build instances from a Decoder.
 */
package match.engine

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

class EngineInjuryEvent: Codable {
    val playerID: UUID
    val playerName: String
    val isHome: Boolean
    /**
     * Stored exactly as given by the caller or the payload.
     */
    val weeks: Int
    val minute: Int

    /**
     * minute defaults to 0, the same default the card event uses.
     */
    constructor(playerID: UUID, playerName: String, isHome: Boolean, weeks: Int, minute: Int = 0) {
        this.playerID = playerID
        this.playerName = playerName
        this.isHome = isHome
        this.weeks = weeks
        this.minute = minute
    }

    /**
     * There is no optional key here: minute must be present in a payload even though the
     * constructor gives it a default.
     */
    constructor(from: Decoder) {
        val container = from.container(InjuryEventCodingKeys::class)
        this.playerID = container.decode(UUID::class, InjuryEventCodingKeys.playerID)
        this.playerName = container.decode(String::class, InjuryEventCodingKeys.playerName)
        this.isHome = container.decode(Boolean::class, InjuryEventCodingKeys.isHome)
        this.weeks = container.decode(Int::class, InjuryEventCodingKeys.weeks)
        this.minute = container.decode(Int::class, InjuryEventCodingKeys.minute)
    }

    override fun encode(to: Encoder) {
        val container = to.container(InjuryEventCodingKeys::class)
        container.encode(playerID, InjuryEventCodingKeys.playerID)
        container.encode(playerName, InjuryEventCodingKeys.playerName)
        container.encode(isHome, InjuryEventCodingKeys.isHome)
        container.encode(weeks, InjuryEventCodingKeys.weeks)
        container.encode(minute, InjuryEventCodingKeys.minute)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is EngineInjuryEvent) return false
        // Value equality over all five fields.
        return playerID == other.playerID && playerName == other.playerName && isHome == other.isHome && weeks == other.weeks && minute == other.minute
    }

    companion object: DecodableCompanion<EngineInjuryEvent> {
        override fun init(from: Decoder): EngineInjuryEvent {
            return EngineInjuryEvent(from)
        }

        private fun CodingKeys(rawValue: String): InjuryEventCodingKeys? {
            return InjuryEventCodingKeys.init(rawValue)
        }
    }
}
