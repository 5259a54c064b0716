/*
 * Reads and writes a server error body with one optional "reason" field through the Codable
 * decoder and encoder. The companion supplies the decoding entry point.
 */
package kicker.tribute.ui

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

/// Reason code of a server error response; null when none is given.
class OnlineErrorReason: Codable {
    val reason: String?
    constructor(reason: String? = null) {
        this.reason = reason
    }

    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        reason("reason");

        companion object {
            fun init(rawValue: String): OnlineErrorReason.CodingKeys? {
                return when (rawValue) {
                    "reason" -> CodingKeys.reason
                    else -> null
                }
            }
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // A missing key leaves reason null rather than failing.
        reason = container.decodeIfPresent(String::class, forKey = CodingKeys.reason)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        // A null reason is left out of the encoded output.
        container.encodeIfPresent(reason, forKey = CodingKeys.reason)
    }

    companion object: DecodableCompanion<OnlineErrorReason> {

        /**
         * This is the decoding entry point that DecodableCompanion requires; it delegates to the
         * Decoder constructor.
         */
        override fun init(from: Decoder): OnlineErrorReason {
            return OnlineErrorReason(from)
        }

        /**
         * Resolves a key name the same way CodingKeys.init does, returning null for anything but
         * "reason".
         */
        private fun CodingKeys(rawValue: String): OnlineErrorReason.CodingKeys? {
            return OnlineErrorReason.CodingKeys.init(rawValue = rawValue)
        }
    }
}
