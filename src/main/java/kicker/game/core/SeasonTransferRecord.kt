/*
 * Stores one transfer, with player name, fee, direction flag and match day. It round-trips the
 * transfer through Skip's Codable encoder and decoder, using keys equal to the property names.
 * Each setter brackets its assignment with willmutate and didmutate so the MutableStruct support
 * observes it. scopy returns a separate instance built by the private copy constructor. Equality
 * is field by field across all four properties.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

/**
 * A single recorded transfer: one arrival or one departure.
 */
class SeasonTransferRecord: Codable, MutableStruct {
    /// Name of the transferred player.
    var playerName: String
        get() {
            return field
        }
        set(newValue) {
            // Calling willmutate before and didmutate after the write lets the MutableStruct
            // support observe every change made through this property.
            willmutate()
            field = newValue
            didmutate()
        }
    /// Transfer fee. Direction comes from [incoming].
    var fee: Int
        get() {
            return field
        }
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// `true` = incoming (Neuzugänge), `false` = outgoing (Abgänge).
    var incoming: Boolean
        get() {
            return field
        }
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Match day on which the deal was made.
    var matchDay: Int
        get() {
            return field
        }
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Builds a record directly; the constructor does not check the fee or the match day, so any
     * Int values are stored as given.
     */
    constructor(playerName: String, fee: Int, incoming: Boolean, matchDay: Int) {
        this.playerName = playerName
        this.fee = fee
        this.incoming = incoming
        this.matchDay = matchDay
    }

    // MARK: - Codable

    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        playerName("playerName"),
        fee("fee"),
        incoming("incoming"),
        matchDay("matchDay");

        companion object {
            /**
             * Unknown raw keys map to null instead of a case.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "playerName" -> playerName
                "fee" -> fee
                "incoming" -> incoming
                "matchDay" -> matchDay
                else -> null
            }
        }
    }

    /**
     * Each property is read with a non-optional decode of its declared type, so the input must
     * hold all four keys with matching value types.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        playerName = container.decode(String::class, forKey = CodingKeys.playerName)
        fee = container.decode(Int::class, forKey = CodingKeys.fee)
        incoming = container.decode(Boolean::class, forKey = CodingKeys.incoming)
        matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
    }

    /**
     * Writes the same four keys the decoder reads, so an encoded record decodes back to one that
     * equals it.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(playerName, forKey = CodingKeys.playerName)
        container.encode(fee, forKey = CodingKeys.fee)
        container.encode(incoming, forKey = CodingKeys.incoming)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
    }

    // MARK: - MutableStruct

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * A record with the same player and fee but a different match day or direction is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SeasonTransferRecord) return false
        return playerName == other.playerName && fee == other.fee && incoming == other.incoming && matchDay == other.matchDay
    }

    override fun scopy(): MutableStruct = SeasonTransferRecord(this)

    private constructor(copy: MutableStruct) {
        val copy = copy as SeasonTransferRecord
        this.playerName = copy.playerName
        this.fee = copy.fee
        this.incoming = copy.incoming
        this.matchDay = copy.matchDay
    }

    @Suppress("NAME_SHADOWING")
    companion object: DecodableCompanion<SeasonTransferRecord> {
        /**
         * Gives generic decoding code an entry point that forwards to the decoder constructor.
         */
        override fun init(from: Decoder): SeasonTransferRecord = SeasonTransferRecord(from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
    }
}
