/*
 * Records one injury from a match: the player's name and id, the isHome flag, the number of weeks
 * and an optional minute. It takes part in Skip's MutableStruct value semantics, so every setter
 * reports its change and scopy builds a new instance with the same field values. It is written and
 * read with Codable through InjuryEventCodingKeys.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.KeyedDecodingContainer
import skip.lib.KeyedEncodingContainer
import skip.lib.MutableStruct

/** Verletzung aus einem Spiel. */
class InjuryEvent : Codable, MutableStruct {
    var playerName: String
        set(newValue) {
            // Calling willmutate before the write and didmutate after it lets the MutableStruct
            // machinery notice the change; the other setters follow the same pattern.
            willmutate()
            field = newValue
            didmutate()
        }
    var playerID: UUID
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isHome: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * No range is enforced; any Int is stored as given.
     */
    var weeks: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /** Spielminute der Verletzung; null, wenn nicht angegeben. */
    var minute: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * minute defaults to null, so callers that have no minute can omit it.
     */
    constructor(playerName: String, playerID: UUID, isHome: Boolean, weeks: Int, minute: Int? = null) {
        this.playerName = playerName
        this.playerID = playerID
        this.isHome = isHome
        this.weeks = weeks
        this.minute = minute
    }

    private constructor(copy: MutableStruct) {
        // The cast expects copy to be an InjuryEvent; scopy, the only caller shown, always passes
        // this.
        val event = copy as InjuryEvent
        this.playerName = event.playerName
        this.playerID = event.playerID
        this.isHome = event.isHome
        this.weeks = event.weeks
        this.minute = event.minute
    }

    constructor(from: Decoder) {
        val container: KeyedDecodingContainer<InjuryEventCodingKeys> = from.container(keyedBy = InjuryEventCodingKeys::class)
        playerName = container.decode(String::class, forKey = InjuryEventCodingKeys.playerName)
        playerID = container.decode(UUID::class, forKey = InjuryEventCodingKeys.playerID)
        isHome = container.decode(Boolean::class, forKey = InjuryEventCodingKeys.isHome)
        weeks = container.decode(Int::class, forKey = InjuryEventCodingKeys.weeks)
        // Only minute is optional: a missing key decodes to null, while any other missing key
        // makes decoding fail.
        minute = container.decodeIfPresent(Int::class, forKey = InjuryEventCodingKeys.minute)
    }

    override fun encode(to: Encoder) {
        val container: KeyedEncodingContainer<InjuryEventCodingKeys> = to.container(keyedBy = InjuryEventCodingKeys::class)
        container.encode(playerName, forKey = InjuryEventCodingKeys.playerName)
        container.encode(playerID, forKey = InjuryEventCodingKeys.playerID)
        container.encode(isHome, forKey = InjuryEventCodingKeys.isHome)
        container.encode(weeks, forKey = InjuryEventCodingKeys.weeks)
        // A null minute is left out of the output entirely rather than written as null.
        container.encodeIfPresent(minute, forKey = InjuryEventCodingKeys.minute)
    }

    /**
     * State for the MutableStruct machinery; this class only declares it.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = InjuryEvent(this as MutableStruct)

    companion object : DecodableCompanion<InjuryEvent> {
        override fun init(from: Decoder): InjuryEvent = InjuryEvent(from = from)

        private fun CodingKeys(rawValue: String): InjuryEventCodingKeys? = InjuryEventCodingKeys.init(rawValue = rawValue)
    }
}
