/*
 * Carries a single required Boolean, enabled, to and from a keyed coding container under the key
 * "enabled". Decoding goes through the companion's init(from:), which calls the decoding
 * constructor, and encode(to:) writes the same key back, so a value round-trips unchanged.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

class ForceCupAdvanceDTO: Codable {
    val enabled: Boolean
    constructor(enabled: Boolean) {
        this.enabled = enabled
    }
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // This uses decode, not decodeIfPresent, so a payload without "enabled" fails decoding
        // instead of falling back to false.
        this.enabled = container.decode(Boolean::class, forKey = CodingKeys.enabled)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(enabled, forKey = CodingKeys.enabled)
    }
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        enabled("enabled");
        companion object {
            /**
             * Maps a raw key string to its case; any other string gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "enabled" -> CodingKeys.enabled
                    else -> null
                }
            }
        }
    }
    companion object: DecodableCompanion<ForceCupAdvanceDTO> {
        override fun init(from: Decoder): ForceCupAdvanceDTO {
            return ForceCupAdvanceDTO(from)
        }

        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }
}
