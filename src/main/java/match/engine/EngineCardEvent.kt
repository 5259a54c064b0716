/*
 * Serializable record of a booking: who was carded, for which team, at what minute, whether the
 * card was red, and an optional second-yellow flag. Encoding and decoding both go through
 * CardEventCodingKeys. The second-yellow flag is the only field written and read only when
 * present, so payloads without that key still decode. The companion's init lets generic decoding
 * code build an instance from a Decoder by delegating to the Decoder constructor.
 */
package match.engine

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

// MARK: - Match Events

class EngineCardEvent: Codable {
    val playerID: UUID
    val playerName: String
    val isRed: Boolean
    val teamName: String
    val minute: Int
    /**
     * Null means not recorded; encodeIfPresent then leaves the key out of the output rather than
     * writing a null.
     */
    val isSecondYellow: Boolean?

    constructor(playerID: UUID, playerName: String, isRed: Boolean, teamName: String, minute: Int = 0, isSecondYellow: Boolean? = null) {
        this.playerID = playerID
        this.playerName = playerName
        this.isRed = isRed
        this.teamName = teamName
        this.minute = minute
        this.isSecondYellow = isSecondYellow
    }

    /**
     * If any required key is missing or has the wrong type, decoding fails; isSecondYellow is the
     * only key that may be absent.
     */
    constructor(from: Decoder) {
        val container = from.container(CardEventCodingKeys::class)
        this.playerID = container.decode(UUID::class, CardEventCodingKeys.playerID)
        this.playerName = container.decode(String::class, CardEventCodingKeys.playerName)
        this.isRed = container.decode(Boolean::class, CardEventCodingKeys.isRed)
        this.teamName = container.decode(String::class, CardEventCodingKeys.teamName)
        this.minute = container.decode(Int::class, CardEventCodingKeys.minute)
        this.isSecondYellow = container.decodeIfPresent(Boolean::class, CardEventCodingKeys.isSecondYellow)
    }

    override fun encode(to: Encoder) {
        val container = to.container(CardEventCodingKeys::class)
        container.encode(playerID, CardEventCodingKeys.playerID)
        container.encode(playerName, CardEventCodingKeys.playerName)
        container.encode(isRed, CardEventCodingKeys.isRed)
        container.encode(teamName, CardEventCodingKeys.teamName)
        container.encode(minute, CardEventCodingKeys.minute)
        container.encodeIfPresent(isSecondYellow, CardEventCodingKeys.isSecondYellow)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is EngineCardEvent) return false
        // Field-by-field value equality that includes the optional flag, so null and false count
        // as different.
        return playerID == other.playerID && playerName == other.playerName && isRed == other.isRed && teamName == other.teamName && minute == other.minute && isSecondYellow == other.isSecondYellow
    }

    companion object: DecodableCompanion<EngineCardEvent> {
        override fun init(from: Decoder): EngineCardEvent {
            return EngineCardEvent(from)
        }

        private fun CodingKeys(rawValue: String): CardEventCodingKeys? {
            return CardEventCodingKeys.init(rawValue)
        }
    }
}
