/*
 * Carries a manager ID for encoding only: the value is written under the key "managerID". There is
 * no decoding constructor or companion init, so this type cannot be read back through a Decoder.
 */
package hello.skip

import skip.lib.CodingKey
import skip.lib.Encodable
import skip.lib.Encoder
import skip.lib.RawRepresentable

internal class KickMemberBody: Encodable {
    internal val managerID: String

    internal constructor(managerID: String) {
        this.managerID = managerID
    }

    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        managerID("managerID");

        companion object {
            fun init(rawValue: String): CodingKeys? = values().firstOrNull { it -> it.rawValue == rawValue }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container<CodingKeys>(keyedBy = CodingKeys::class)
        container.encode(managerID, forKey = CodingKeys.managerID)
    }

    companion object {
        /**
         * Lets a raw string resolve to a key, returning null when no case matches.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
