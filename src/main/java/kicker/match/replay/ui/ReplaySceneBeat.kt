/*
 * Holds one replay event as an immutable value and converts it to and from the keyed containers of
 * the skip.lib coding layer. Encoding writes each field under the CodingKeys case of the same
 * name. The five optional strings go through encodeIfPresent, so a null value leaves its key out,
 * and decoding mirrors this with decodeIfPresent. The non-optional fields must be present for
 * decoding to succeed. The companion's init(from:) lets generic decoding code build an instance
 * through DecodableCompanion without calling the constructor directly.
 */
package kicker.match.replay.ui

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

class ReplaySceneBeat : Codable {
    val minute: Int
    val firstHalf: Boolean
    val attackingHome: Boolean
    /**
     * Free-form tag that ReplayScenePreviewCatalog compares against literals such as "goal",
     * "corner", "freeKick", "penaltyMiss", "wide", "save" and "post", so those exact spellings
     * decide how a beat is categorised and varied.
     */
    val kind: String
    /**
     * Optional because only some kinds carry a scorer or score; null values are omitted from the
     * encoded form.
     */
    val scorerName: String?
    val scoreAtTime: String?
    val goalAsPenalty: Boolean
    /**
     * The card fields are optional like the scorer fields, but cardIsRed is always encoded, even
     * when no card player is set.
     */
    val cardPlayerName: String?
    val cardTeamName: String?
    val cardIsRed: Boolean
    /** The half the beat falls in (1 or 2); GoalTally keeps the beats of one period. */
    val period: Int
        get() = if (firstHalf) 1 else 2

    constructor(
        minute: Int,
        firstHalf: Boolean,
        attackingHome: Boolean,
        kind: String,
        scorerName: String?,
        scoreAtTime: String?,
        goalAsPenalty: Boolean,
        cardPlayerName: String?,
        cardTeamName: String?,
        cardIsRed: Boolean
    ) {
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
     * Each raw value equals its property name and is the key written to the encoded form, so
     * changing one stops previously encoded beats from decoding.
     */
    private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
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
             * Maps a key string back to its case and returns null for any name not listed, so this
             * table must be kept in step with the case list above.
             */
            fun init(rawValue: String): ReplaySceneBeat.CodingKeys? {
                when (rawValue) {
                "minute" -> return ReplaySceneBeat.CodingKeys.minute
                "firstHalf" -> return ReplaySceneBeat.CodingKeys.firstHalf
                "attackingHome" -> return ReplaySceneBeat.CodingKeys.attackingHome
                "kind" -> return ReplaySceneBeat.CodingKeys.kind
                "scorerName" -> return ReplaySceneBeat.CodingKeys.scorerName
                "scoreAtTime" -> return ReplaySceneBeat.CodingKeys.scoreAtTime
                "goalAsPenalty" -> return ReplaySceneBeat.CodingKeys.goalAsPenalty
                "cardPlayerName" -> return ReplaySceneBeat.CodingKeys.cardPlayerName
                "cardTeamName" -> return ReplaySceneBeat.CodingKeys.cardTeamName
                "cardIsRed" -> return ReplaySceneBeat.CodingKeys.cardIsRed
                else -> return null
                }
            }
        }
    }

    /**
     * Mandatory fields use encode and optional strings use encodeIfPresent; the decoding
     * constructor must use the same split for each key.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(minute, forKey = CodingKeys.minute)
        container.encode(firstHalf, forKey = CodingKeys.firstHalf)
        container.encode(attackingHome, forKey = CodingKeys.attackingHome)
        container.encode(kind, forKey = CodingKeys.kind)
        container.encodeIfPresent(scorerName, forKey = CodingKeys.scorerName)
        container.encodeIfPresent(scoreAtTime, forKey = CodingKeys.scoreAtTime)
        container.encode(goalAsPenalty, forKey = CodingKeys.goalAsPenalty)
        container.encodeIfPresent(cardPlayerName, forKey = CodingKeys.cardPlayerName)
        container.encodeIfPresent(cardTeamName, forKey = CodingKeys.cardTeamName)
        container.encode(cardIsRed, forKey = CodingKeys.cardIsRed)
    }

    /**
     * Mirrors encode: decode must find every non-optional key with the right type, while
     * decodeIfPresent yields null for a missing optional key.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.minute = container.decode(Int::class, forKey = CodingKeys.minute)
        this.firstHalf = container.decode(Boolean::class, forKey = CodingKeys.firstHalf)
        this.attackingHome = container.decode(Boolean::class, forKey = CodingKeys.attackingHome)
        this.kind = container.decode(String::class, forKey = CodingKeys.kind)
        this.scorerName = container.decodeIfPresent(String::class, forKey = CodingKeys.scorerName)
        this.scoreAtTime = container.decodeIfPresent(String::class, forKey = CodingKeys.scoreAtTime)
        this.goalAsPenalty = container.decode(Boolean::class, forKey = CodingKeys.goalAsPenalty)
        this.cardPlayerName = container.decodeIfPresent(String::class, forKey = CodingKeys.cardPlayerName)
        this.cardTeamName = container.decodeIfPresent(String::class, forKey = CodingKeys.cardTeamName)
        this.cardIsRed = container.decode(Boolean::class, forKey = CodingKeys.cardIsRed)
    }

    companion object : DecodableCompanion<ReplaySceneBeat> {
        /**
         * Entry point for generic decoding through DecodableCompanion; it simply forwards to the
         * decoding constructor.
         */
        override fun init(from: Decoder): ReplaySceneBeat = ReplaySceneBeat(from = from)

        /**
         * Lets code in the companion write CodingKeys(rawValue = ...) as a call, forwarding to the
         * enum's init lookup.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
