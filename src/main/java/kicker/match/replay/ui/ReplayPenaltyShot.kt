/*
 * Records one penalty kick in a replay as two flags: which side took it and whether it went in. It
 * converts to and from keyed encoded form in the same way as the other replay records, with the
 * CodingKeys raw strings naming the stored fields.
 */
package kicker.match.replay.ui

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

class ReplayPenaltyShot: Codable {
    val isHome: Boolean
    val scored: Boolean

    constructor(isHome: Boolean, scored: Boolean) {
        this.isHome = isHome
        this.scored = scored
    }

    /**
     * These raw strings are the keys in the encoded form, so they must stay the same for stored
     * replays to keep decoding.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        isHome("isHome"),
        scored("scored");

        companion object {
            /**
             * Only "isHome" and "scored" resolve to a key. Any other string, including a different
             * case, returns null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "isHome" -> CodingKeys.isHome
                    "scored" -> CodingKeys.scored
                    else -> null
                }
            }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container(CodingKeys::class)
        container.encode(isHome, CodingKeys.isHome)
        container.encode(scored, CodingKeys.scored)
    }

    /**
     * Reads exactly the two keys that encode writes, each as a Boolean.
     */
    constructor(from: Decoder) {
        val container = from.container(CodingKeys::class)
        this.isHome = container.decode(Boolean::class, CodingKeys.isHome)
        this.scored = container.decode(Boolean::class, CodingKeys.scored)
    }

    /**
     * Exposes the Decoder constructor as init(from:) for code that decodes through the companion.
     */
    companion object: DecodableCompanion<ReplayPenaltyShot> {
        override fun init(from: Decoder): ReplayPenaltyShot = ReplayPenaltyShot(from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
    }
}
