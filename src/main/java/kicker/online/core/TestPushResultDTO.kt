/*
 * Holds the result of a test push, made up of sent, tokensCount and message, and converts it to
 * and from a keyed container. All three keys are required when decoding, and encode writes each of
 * them, so a decoded value encodes back to the same keys.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder

class TestPushResultDTO: Codable {
    val sent: Boolean
    val tokensCount: Int
    val message: String

    constructor(sent: Boolean, tokensCount: Int, message: String) {
        this.sent = sent
        this.tokensCount = tokensCount
        this.message = message
    }

    private enum class CodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
        sent("sent"),
        tokensCount("tokensCount"),
        message("message");

        companion object {
            /**
             * Returns the case whose raw value equals the given string, or null for any other key.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "message" -> CodingKeys.message
                    "sent" -> CodingKeys.sent
                    "tokensCount" -> CodingKeys.tokensCount
                    else -> null
                }
            }
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // Each field uses decode rather than decodeIfPresent, so decoding fails if sent,
        // tokensCount or message is missing.
        this.sent = container.decode(Boolean::class, forKey = CodingKeys.sent)
        this.tokensCount = container.decode(Int::class, forKey = CodingKeys.tokensCount)
        this.message = container.decode(String::class, forKey = CodingKeys.message)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(sent, forKey = CodingKeys.sent)
        container.encode(tokensCount, forKey = CodingKeys.tokensCount)
        container.encode(message, forKey = CodingKeys.message)
    }

    companion object: DecodableCompanion<TestPushResultDTO> {
        /**
         * Generic decoding entry point that forwards to the Decoder constructor.
         */
        override fun init(from: Decoder): TestPushResultDTO = TestPushResultDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }
}
