/*
 * Defines the availability status a player can have, stored as its raw string and convertible to
 * the match engine's status type. The raw-value lookup serves both direct construction and
 * decoding, encoding writes the raw string, and asEngineStatus is how a status is converted to the
 * engine's type.
 */
package kicker.game.core

import match.engine.EnginePlayerStatus
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable

enum class PlayerStatus(override val rawValue: kotlin.String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, RawRepresentable<kotlin.String> {
    ok("OK"),
    injured("VERLETZT"),
    sick("KRANK"),
    suspended("GESPERRT"),
    training("TRAINING"),
    onTransferList("TRANSFERLISTE");

    companion object: DecodableCompanion<PlayerStatus> {
        fun init(rawValue: kotlin.String): PlayerStatus? {
            // Matching is exact and case-sensitive, so a lowercase variant of any raw value
            // returns null.
            when (rawValue) {
                "GESPERRT" -> return PlayerStatus.suspended
                "VERLETZT" -> return PlayerStatus.injured
                "OK" -> return PlayerStatus.ok
                "KRANK" -> return PlayerStatus.sick
                "TRANSFERLISTE" -> return PlayerStatus.onTransferList
                "TRAINING" -> return PlayerStatus.training
                else -> return null
            }
        }

        @Throws(ErrorException::class)
        override fun init(from: Decoder): PlayerStatus {
            val rawValue = from.singleValueContainer().decode(kotlin.String::class)
            return init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }
    }
    val asEngineStatus: EnginePlayerStatus?
        get() {
            when (this) {
                // A player on the transfer list is passed to the engine as ok, the same as an
                // unrestricted player; the other four statuses map one to one.
                PlayerStatus.ok, PlayerStatus.onTransferList -> return EnginePlayerStatus.ok
                PlayerStatus.injured -> return EnginePlayerStatus.injured
                PlayerStatus.sick -> return EnginePlayerStatus.sick
                PlayerStatus.suspended -> return EnginePlayerStatus.suspended
                PlayerStatus.training -> return EnginePlayerStatus.training
            }

        }

    override fun encode(to: Encoder) {
        return to.singleValueContainer().encode(rawValue)
    }
}
