/*
 * Wraps one integer, campIndex, so it can be decoded from or encoded to a keyed Codable form under
 * the key "campIndex". The plain constructor builds one directly in code.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class SendToCampBody: Codable {
    internal val campIndex: Int

    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        campIndex("campIndex");

        companion object {
            /**
             * Only the exact string "campIndex" maps to a key, and anything else, such as
             * "camp_index", gives null.
             */
            fun init(rawValue: String): SendToCampBody.CodingKeys? {
                return when (rawValue) {
                    "campIndex" -> CodingKeys.campIndex
                    else -> null
                }
            }
        }
    }

    /**
     * The one field is required, so a body without campIndex, or with a non-integer there, cannot
     * be decoded.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.campIndex = container.decode(Int::class, forKey = CodingKeys.campIndex)
    }

    /**
     * Writes under the same key the decoder reads, so encoded output decodes back to the same
     * campIndex.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(campIndex, forKey = CodingKeys.campIndex)
    }

    constructor(campIndex: Int) {
        this.campIndex = campIndex
    }

    companion object: DecodableCompanion<SendToCampBody> {
        override fun init(from: Decoder): SendToCampBody = SendToCampBody(from = from)

        private fun CodingKeys(rawValue: String): SendToCampBody.CodingKeys? = SendToCampBody.CodingKeys.init(rawValue = rawValue)
    }
}
