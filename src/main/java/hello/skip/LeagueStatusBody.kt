/*
 * Codable body holding one status string, which is read from and written to a keyed container
 * under the key "status".
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class LeagueStatusBody: Codable {
    internal val status: String

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) : CodingKey, RawRepresentable<String> {
        status("status");

        companion object {
            /**
             * Maps a raw key back to its case. Any string other than "status" yields null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "status" -> CodingKeys.status
                    else -> null
                }
            }
        }
    }

    constructor(status: String) {
        this.status = status
    }

    /**
     * Reads status from the keyed container. The companion init below routes all decoding through
     * this constructor.
     */
    constructor(from: Decoder) {
        val container = from.container(CodingKeys::class)
        status = container.decode(String::class, forKey = CodingKeys.status)
    }

    override fun encode(to: Encoder) {
        val container = to.container(CodingKeys::class)
        container.encode(status, forKey = CodingKeys.status)
    }

    companion object: DecodableCompanion<LeagueStatusBody> {
        override fun init(from: Decoder): LeagueStatusBody = LeagueStatusBody(from)

        /**
         * Lets companion code call CodingKeys(raw) as if it were a constructor, by delegating to
         * CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
    }
}
