/*
 * Wraps one integer, remaining, for keyed Codable decoding and encoding under the key "remaining".
 * The plain constructor creates a value directly, and the companion lets generic decoding code
 * create one from a Decoder.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class SetCampsRemainingBody: Codable {
    internal val remaining: Int

    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        remaining("remaining");

        companion object {
            /**
             * Only the exact string "remaining" maps to a key, and any other string, including
             * "Remaining", gives null.
             */
            fun init(rawValue: String): SetCampsRemainingBody.CodingKeys? {
                return when (rawValue) {
                    "remaining" -> CodingKeys.remaining
                    else -> null
                }
            }
        }
    }

    /**
     * A missing or non-integer "remaining" entry fails decoding. No range is checked, so zero or
     * negative counts are accepted as given.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.remaining = container.decode(Int::class, forKey = CodingKeys.remaining)
    }

    /**
     * Uses the same key as the decoder, so encoding and then decoding returns the same value.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(remaining, forKey = CodingKeys.remaining)
    }

    constructor(remaining: Int) {
        this.remaining = remaining
    }

    companion object: DecodableCompanion<SetCampsRemainingBody> {
        override fun init(from: Decoder): SetCampsRemainingBody = SetCampsRemainingBody(from = from)

        private fun CodingKeys(rawValue: String): SetCampsRemainingBody.CodingKeys? = SetCampsRemainingBody.CodingKeys.init(rawValue = rawValue)
    }
}
