/*
 * Wraps one integer, position, for keyed Codable decoding and encoding under the key "position".
 * It can also be built directly, or through the companion when generic code holds only a Decoder.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class SetPositionBody: Codable {
    internal val position: Int

    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        position("position");

        companion object {
            /**
             * Only the exact string "position" maps to a key, and anything else gives null.
             */
            fun init(rawValue: String): SetPositionBody.CodingKeys? {
                return when (rawValue) {
                    "position" -> CodingKeys.position
                    else -> null
                }
            }
        }
    }

    /**
     * The field is required and must decode as an integer. No bounds are applied, so any Int,
     * including a negative one, is kept as is.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.position = container.decode(Int::class, forKey = CodingKeys.position)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(position, forKey = CodingKeys.position)
    }

    constructor(position: Int) {
        this.position = position
    }

    /**
     * Forwards to the Decoder constructor so that generic decoding code can create a
     * SetPositionBody.
     */
    companion object: DecodableCompanion<SetPositionBody> {
        override fun init(from: Decoder): SetPositionBody = SetPositionBody(from = from)

        private fun CodingKeys(rawValue: String): SetPositionBody.CodingKeys? = SetPositionBody.CodingKeys.init(rawValue = rawValue)
    }
}
