/*
 * Carries an invite token as a single-field value that can be written to and read back from a
 * keyed container. Both directions use the one key "inviteToken", so encoding and then decoding
 * yields the same token. The companion's init lets decoders build instances without calling the
 * constructor directly.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class JoinLeagueBody: Codable {
    internal val inviteToken: String

    internal constructor(inviteToken: String) {
        this.inviteToken = inviteToken
    }

    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        inviteToken("inviteToken");

        companion object {
            /**
             * Searches the enum values one by one; a raw value that matches no case gives null
             * rather than a key.
             */
            fun init(rawValue: String): CodingKeys? = values().firstOrNull { it -> it.rawValue == rawValue }
        }
    }

    internal constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.inviteToken = container.decode<String>(String::class, forKey = CodingKeys.inviteToken)
    }
    override fun encode(to: Encoder) {
        val container = to.container<CodingKeys>(keyedBy = CodingKeys::class)
        container.encode(inviteToken, forKey = CodingKeys.inviteToken)
    }

    companion object: DecodableCompanion<JoinLeagueBody> {
        override fun init(from: Decoder): JoinLeagueBody = JoinLeagueBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
