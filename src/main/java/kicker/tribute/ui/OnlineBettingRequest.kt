/*
 * Builds the body of an online betting call in one of two shapes: a placed bet copied from a
 * TributeBetOrder, or a cancellation naming one bet by ID. The action string tells the shapes
 * apart. Every other field is optional, so encoding writes only the values that are set, and
 * decoding accepts any subset of them alongside action.
 */
package kicker.tribute.ui

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

/// Online-Wettauftrag: eine Wette platzieren oder stornieren.
class OnlineBettingRequest: Codable {
    /**
     * Set to "place" or "cancel" by the two constructors; decoding accepts any string.
     */
    val action: String
    val homeID: UUID?
    val awayID: UUID?
    val pick: Int?
    val homeGoals: Int?
    val awayGoals: Int?
    val stake: Int?
    val betID: UUID?

    constructor(order: TributeBetOrder) {
        // The order's fields are copied as they are, nulls included, so a placed request may still
        // lack some of them; betID stays null.
        this.action = "place"
        this.homeID = order.homeID
        this.awayID = order.awayID
        this.pick = order.pick
        this.homeGoals = order.homeGoals
        this.awayGoals = order.awayGoals
        this.stake = order.stake
        this.betID = null
    }

    /**
     * Only betID is filled; the encoded form then holds just action and betID, since
     * encodeIfPresent skips the null fields.
     */
    constructor(cancel: UUID) {
        this.action = "cancel"
        this.homeID = null
        this.awayID = null
        this.pick = null
        this.homeGoals = null
        this.awayGoals = null
        this.stake = null
        this.betID = cancel
    }

    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        action("action"),
        homeID("homeID"),
        awayID("awayID"),
        pick("pick"),
        homeGoals("homeGoals"),
        awayGoals("awayGoals"),
        stake("stake"),
        betID("betID");

        companion object {
            /**
             * Maps a raw key string back to its case; unknown strings give null.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "action" -> CodingKeys.action
                "awayID" -> CodingKeys.awayID
                "homeID" -> CodingKeys.homeID
                "pick" -> CodingKeys.pick
                "betID" -> CodingKeys.betID
                "stake" -> CodingKeys.stake
                "awayGoals" -> CodingKeys.awayGoals
                "homeGoals" -> CodingKeys.homeGoals
                else -> null
            }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(action, forKey = CodingKeys.action)
        // encodeIfPresent leaves a key out entirely when its value is null instead of writing an
        // explicit null.
        container.encodeIfPresent(homeID, forKey = CodingKeys.homeID)
        container.encodeIfPresent(awayID, forKey = CodingKeys.awayID)
        container.encodeIfPresent(pick, forKey = CodingKeys.pick)
        container.encodeIfPresent(homeGoals, forKey = CodingKeys.homeGoals)
        container.encodeIfPresent(awayGoals, forKey = CodingKeys.awayGoals)
        container.encodeIfPresent(stake, forKey = CodingKeys.stake)
        container.encodeIfPresent(betID, forKey = CodingKeys.betID)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // action is the only required key; a body without it fails to decode.
        this.action = container.decode(String::class, forKey = CodingKeys.action)
        // Absent keys decode to null, so both cancel and place bodies decode through this one
        // constructor.
        this.homeID = container.decodeIfPresent(UUID::class, forKey = CodingKeys.homeID)
        this.awayID = container.decodeIfPresent(UUID::class, forKey = CodingKeys.awayID)
        this.pick = container.decodeIfPresent(Int::class, forKey = CodingKeys.pick)
        this.homeGoals = container.decodeIfPresent(Int::class, forKey = CodingKeys.homeGoals)
        this.awayGoals = container.decodeIfPresent(Int::class, forKey = CodingKeys.awayGoals)
        this.stake = container.decodeIfPresent(Int::class, forKey = CodingKeys.stake)
        this.betID = container.decodeIfPresent(UUID::class, forKey = CodingKeys.betID)
    }

    companion object: DecodableCompanion<OnlineBettingRequest> {
        /**
         * Companion entry point for generic decoding; it forwards to the decoder constructor.
         */
        override fun init(from: Decoder): OnlineBettingRequest = OnlineBettingRequest(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
