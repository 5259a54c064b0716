/*
 * Describes one save slot by its slot name and a byte count, and reads from and writes to a keyed
 * container in which both keys are required.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.RawRepresentable

class CloudSaveSummary: Codable, Identifiable<String> {
    /**
     * Both keys are read with decode, so a payload that lacks either slot or bytes fails to
     * decode.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        slot = container.decode(atype_ = String::class, forKey = CodingKeys.slot)
        bytes = container.decode(atype_ = Int::class, forKey = CodingKeys.bytes)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(slot, forKey = CodingKeys.slot)
        container.encode(bytes, forKey = CodingKeys.bytes)
    }
    val slot: String
    val bytes: Int

    /**
     * Stores the values as given, and does not check that bytes is non-negative.
     */
    constructor(slot: String, bytes: Int) {
        this.slot = slot
        this.bytes = bytes
    }

    /**
     * The slot string is the identity, so summaries with equal slot names count as the same item
     * in identity-based lists.
     */
    override val id: String
        get() = slot

    companion object: DecodableCompanion<CloudSaveSummary> {
        override fun init(from: Decoder): CloudSaveSummary = CloudSaveSummary(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
    /**
     * Two keys whose raw values match the property names exactly.
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        slot("slot"),
        bytes("bytes");

        companion object {
        }
    }
}
