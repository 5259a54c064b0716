/*
 * Lists the player states and pairs each with an uppercase raw string. encode writes that string
 * as a single value, and decoding reads it back. Decoding looks the string up through
 * init(rawValue) and throws when no case matches.
 */
package match.engine

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable

enum class EnginePlayerStatus(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, RawRepresentable<String> {
    ok("OK"),
    injured("VERLETZT"),
    sick("KRANK"),
    suspended("GESPERRT"),
    training("TRAINING");

    override fun encode(to: Encoder) {
        val container = to.singleValueContainer()
        container.encode(this.rawValue)
    }

    companion object: DecodableCompanion<EnginePlayerStatus> {
        @Throws(ErrorException::class)
        override fun init(from: Decoder): EnginePlayerStatus {
            val rawValue: String = from.singleValueContainer().decode(String::class)
            // A string that matches no raw value exactly, such as a lowercase "ok", makes init
            // return null. That null becomes a thrown ErrorException wrapping a
            // NullPointerException, so there is no fallback status.
            return EnginePlayerStatus.init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }

        fun init(rawValue: String): EnginePlayerStatus? {
            return when (rawValue) {
                "OK" -> EnginePlayerStatus.ok
                "VERLETZT" -> EnginePlayerStatus.injured
                "KRANK" -> EnginePlayerStatus.sick
                "GESPERRT" -> EnginePlayerStatus.suspended
                "TRAINING" -> EnginePlayerStatus.training
                else -> null
            }
        }
    }
}
