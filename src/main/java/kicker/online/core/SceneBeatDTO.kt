/*
 * Carries one beat of a match scene and converts it to and from a keyed container through the
 * Codable machinery. CodingKeys names each field on the wire with its property name, and the
 * decoding constructor and encode walk the same keys in the same order. Six fields are required on
 * decode. The four optional strings are read with decodeIfPresent and written with
 * encodeIfPresent, so an absent key and a null value map onto each other. The companion lets
 * generic decoding code create instances from a Decoder.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

/**
 * One beat of a match scene: a minute, its kind and optional goal or card details.
 */
class SceneBeatDTO: Codable {
    val minute: Int
    val firstHalf: Boolean
    val attackingHome: Boolean
    val kind: String
    val scorerName: String?
    val scoreAtTime: String?
    val goalAsPenalty: Boolean
    val cardPlayerName: String?
    val cardTeamName: String?
    val cardIsRed: Boolean

    /**
     * Only the first four values are required here. goalAsPenalty and cardIsRed default to false,
     * yet the decoder demands both keys.
     */
    constructor(minute: Int, firstHalf: Boolean, attackingHome: Boolean, kind: String, scorerName: String? = null, scoreAtTime: String? = null, goalAsPenalty: Boolean = false, cardPlayerName: String? = null, cardTeamName: String? = null, cardIsRed: Boolean = false) {
        this.minute = minute
        this.firstHalf = firstHalf
        this.attackingHome = attackingHome
        this.kind = kind
        this.scorerName = scorerName
        this.scoreAtTime = scoreAtTime
        this.goalAsPenalty = goalAsPenalty
        this.cardPlayerName = cardPlayerName
        this.cardTeamName = cardTeamName
        this.cardIsRed = cardIsRed
    }

    /**
     * The raw values are the wire keys, so renaming one breaks reading data that uses the old key.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
        minute("minute"),
        firstHalf("firstHalf"),
        attackingHome("attackingHome"),
        kind("kind"),
        scorerName("scorerName"),
        scoreAtTime("scoreAtTime"),
        goalAsPenalty("goalAsPenalty"),
        cardPlayerName("cardPlayerName"),
        cardTeamName("cardTeamName"),
        cardIsRed("cardIsRed");

        companion object {
            /**
             * Maps a key string back to its case, and any unknown string gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "minute" -> minute
                    "firstHalf" -> firstHalf
                    "attackingHome" -> attackingHome
                    "kind" -> kind
                    "scorerName" -> scorerName
                    "scoreAtTime" -> scoreAtTime
                    "goalAsPenalty" -> goalAsPenalty
                    "cardPlayerName" -> cardPlayerName
                    "cardTeamName" -> cardTeamName
                    "cardIsRed" -> cardIsRed
                    else -> null
                }
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    constructor(from: Decoder) {
        // A missing or mistyped required key makes decoding fail instead of falling back to the
        // constructor defaults.
        val container = from.container(keyedBy = CodingKeys::class)
        this.minute = container.decode(Int::class, forKey = CodingKeys.minute)
        this.firstHalf = container.decode(Boolean::class, forKey = CodingKeys.firstHalf)
        this.attackingHome = container.decode(Boolean::class, forKey = CodingKeys.attackingHome)
        this.kind = container.decode(String::class, forKey = CodingKeys.kind)
        // An absent scorerName key yields null, as do the other decodeIfPresent fields.
        this.scorerName = container.decodeIfPresent(String::class, forKey = CodingKeys.scorerName)
        this.scoreAtTime = container.decodeIfPresent(String::class, forKey = CodingKeys.scoreAtTime)
        this.goalAsPenalty = container.decode(Boolean::class, forKey = CodingKeys.goalAsPenalty)
        this.cardPlayerName = container.decodeIfPresent(String::class, forKey = CodingKeys.cardPlayerName)
        this.cardTeamName = container.decodeIfPresent(String::class, forKey = CodingKeys.cardTeamName)
        this.cardIsRed = container.decode(Boolean::class, forKey = CodingKeys.cardIsRed)
    }

    override fun encode(to: Encoder) {
        var container = to.container(keyedBy = CodingKeys::class)
        container.encode(minute, forKey = CodingKeys.minute)
        container.encode(firstHalf, forKey = CodingKeys.firstHalf)
        container.encode(attackingHome, forKey = CodingKeys.attackingHome)
        container.encode(kind, forKey = CodingKeys.kind)
        // A null value writes no key at all, which decoding reads back as null.
        container.encodeIfPresent(scorerName, forKey = CodingKeys.scorerName)
        container.encodeIfPresent(scoreAtTime, forKey = CodingKeys.scoreAtTime)
        container.encode(goalAsPenalty, forKey = CodingKeys.goalAsPenalty)
        container.encodeIfPresent(cardPlayerName, forKey = CodingKeys.cardPlayerName)
        container.encodeIfPresent(cardTeamName, forKey = CodingKeys.cardTeamName)
        container.encode(cardIsRed, forKey = CodingKeys.cardIsRed)
    }

    /**
     * Generic code decodes through init(from), which only forwards to the decoding constructor.
     */
    companion object: DecodableCompanion<SceneBeatDTO> {
        override fun init(from: Decoder): SceneBeatDTO = SceneBeatDTO(from)

        /**
         * Lets code in the companion write CodingKeys(rawValue = ...) like a failable constructor,
         * and it delegates to CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
