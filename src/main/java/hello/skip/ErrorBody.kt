/*
 * Converts an error envelope to and from keyed coded form. The decoding constructor and the
 * companion init share one path, so a missing "reason" key yields a null reason instead of a
 * failure.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

/** Error envelope carrying an optional reason. */
internal class ErrorBody : Codable {
    internal val reason: String?

    constructor(reason: String? = null) {
        this.reason = reason
    }


    /**
     * Maps the property to its wire key; init returns null for any string other than "reason".
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): skip.lib.CodingKey, kotlin.Comparable<CodingKeys>, RawRepresentable<kotlin.String> {
        reason("reason");

        companion object {

            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "reason" -> CodingKeys.reason
                else -> null
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    constructor(from: Decoder) {
        this.reason = from.container(keyedBy = CodingKeys::class).decodeIfPresent(String::class, CodingKeys.reason)
    }

    override fun encode(to: Encoder) {
        // A null reason leaves the key out of the encoded output entirely.
        to.container(keyedBy = CodingKeys::class).encodeIfPresent(reason, CodingKeys.reason)
    }

    companion object: DecodableCompanion<ErrorBody> {
        override fun init(from: Decoder): ErrorBody =
            ErrorBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
