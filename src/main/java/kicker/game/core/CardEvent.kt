/*
 * Holds one card record with a player name, a red flag and optional team, player ID, minute and
 * second-yellow flag. Every property setter wraps its assignment in willmutate and didmutate, and
 * scopy copies the record through a private constructor. Encoding and decoding go through the
 * CodingKeys enum: the name and the red flag are required, while absent optional fields are left
 * out when encoding and read back as null. replayMinute gives a stable minute whenever none is
 * recorded.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.foundation.utf8
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.sref

/// A yellow or red card given to a player.
class CardEvent : Codable, MutableStruct {
    var playerName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isRed: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var teamName: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var playerID: UUID? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var minute: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isSecondYellow: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /// The match minute the card belongs to. Without a recorded minute it is derived stably
    /// from the player's name.
    val replayMinute: Int
        get() {
            // A recorded minute counts only when it is above zero, so null, zero and negative
            // values all fall through to the name-based fallback.
            val recorded = minute
            if (recorded != null && recorded > 0) {
                return recorded
            }
            // Folds each UTF-8 byte of the name as hash*31+byte, modulo 100003, and maps the
            // result to 5 + hash%86, a range of 5 to 90. For the name "A" (byte 65):
            // (7*31+65)%100003 = 282, 282%86 = 24, giving minute 29. The same name always yields
            // the same minute.
            var hash = 7
            for (byte in playerName.utf8.sref()) {
                hash = (hash * 31 + byte.toInt()) % 100_003
            }
            return 5 + hash % 86
        }

    constructor(playerName: String, isRed: Boolean, teamName: String? = null, playerID: UUID? = null, minute: Int? = null, isSecondYellow: Boolean? = null) {
        this.playerName = playerName
        this.isRed = isRed
        this.teamName = teamName
        this.playerID = playerID
        this.minute = minute
        this.isSecondYellow = isSecondYellow
    }

    /**
     * Used only by scopy; the cast means the argument must be a CardEvent, otherwise a
     * ClassCastException is thrown.
     */
    private constructor(copy: MutableStruct) {
        val event = copy as CardEvent
        this.playerName = event.playerName
        this.isRed = event.isRed
        this.teamName = event.teamName
        this.playerID = event.playerID
        this.minute = event.minute
        this.isSecondYellow = event.isSecondYellow
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = CardEvent(this as MutableStruct)

    private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
        playerName("playerName"),
        isRed("isRed"),
        teamName("teamName"),
        playerID("playerID"),
        minute("minute"),
        isSecondYellow("isSecondYellow");

        companion object {
            /**
             * Maps a raw key string to its case and returns null for any unknown string.
             */
            fun init(rawValue: String): CardEvent.CodingKeys? {
                return when (rawValue) {
                    "teamName" -> CodingKeys.teamName
                    "isSecondYellow" -> CodingKeys.isSecondYellow
                    "minute" -> CodingKeys.minute
                    "isRed" -> CodingKeys.isRed
                    "playerID" -> CodingKeys.playerID
                    "playerName" -> CodingKeys.playerName
                    else -> null
                }
            }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        // playerName and isRed are always written; the decoder reads them with decode, so input
        // that lacks either key fails to decode.
        container.encode(playerName, forKey = CodingKeys.playerName)
        container.encode(isRed, forKey = CodingKeys.isRed)
        // encodeIfPresent leaves null optionals out of the output, and decodeIfPresent below turns
        // a missing key back into null.
        container.encodeIfPresent(teamName, forKey = CodingKeys.teamName)
        container.encodeIfPresent(playerID, forKey = CodingKeys.playerID)
        container.encodeIfPresent(minute, forKey = CodingKeys.minute)
        container.encodeIfPresent(isSecondYellow, forKey = CodingKeys.isSecondYellow)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.playerName = container.decode(String::class, forKey = CodingKeys.playerName)
        this.isRed = container.decode(Boolean::class, forKey = CodingKeys.isRed)
        this.teamName = container.decodeIfPresent(String::class, forKey = CodingKeys.teamName)
        this.playerID = container.decodeIfPresent(UUID::class, forKey = CodingKeys.playerID)
        this.minute = container.decodeIfPresent(Int::class, forKey = CodingKeys.minute)
        this.isSecondYellow = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.isSecondYellow)
    }

    /**
     * Lets generic decoding build a CardEvent through init(from:), which delegates to the decoding
     * constructor.
     */
    companion object : DecodableCompanion<CardEvent> {
        override fun init(from: Decoder): CardEvent = CardEvent(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
