/*
 * Carries a match day, an action string and a match index as a Codable value. encode writes the
 * three fields into a keyed container under CodingKeys, and the decoding constructor reads them
 * back from the same keys.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

/** Body fuer den Scene-Control-Aufruf. */
class SceneControlBody: Codable {
    internal val matchDay: Int
    internal val action: String
    internal val matchIndex: Int

    constructor(matchDay: Int, action: String, matchIndex: Int) {
        this.matchDay = matchDay
        this.action = action
        this.matchIndex = matchIndex
    }

    override fun encode(to: Encoder) {
        // Fields are written in the order matchDay, action, matchIndex, each under a key whose raw
        // value is the field name: matchDay is stored as "matchDay".
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(action, forKey = CodingKeys.action)
        container.encode(matchIndex, forKey = CodingKeys.matchIndex)
    }

    constructor(from: Decoder) {
        // Reads the same keys that encode writes, so a body that is encoded and decoded again
        // keeps all three values.
        val container = from.container<CodingKeys>(keyedBy = CodingKeys::class)
        matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        action = container.decode(String::class, forKey = CodingKeys.action)
        matchIndex = container.decode(Int::class, forKey = CodingKeys.matchIndex)
    }

    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        matchDay("matchDay"),
        action("action"),
        matchIndex("matchIndex");

        companion object {
            /**
             * The match on the raw value is exact and case-sensitive: "action" gives
             * CodingKeys.action, while "Action" or any other string gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "matchDay" -> CodingKeys.matchDay
                    "action" -> CodingKeys.action
                    "matchIndex" -> CodingKeys.matchIndex
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<SceneControlBody> {
        /**
         * Factory that decoders call through DecodableCompanion; it only forwards to the decoding
         * constructor.
         */
        override fun init(from: Decoder): SceneControlBody = SceneControlBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
