/*
 * Records one injury in a replayed match (the player, their team, the side, and the minute) and
 * converts it to and from a keyed encoded form. encode writes each field under a CodingKeys entry,
 * and the Decoder constructor reads those same keys back, so the enum's raw strings fix the stored
 * format.
 */
package kicker.match.replay.ui

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

class ReplayInjury: Codable {
    val playerName: String
    val teamName: String
    val isHome: Boolean
    val minute: Int

    constructor(playerName: String, teamName: String, isHome: Boolean, minute: Int) {
        this.playerName = playerName
        this.teamName = teamName
        this.isHome = isHome
        this.minute = minute
    }

    /**
     * Each raw string is the key used in the encoded data. Renaming one changes the format and
     * stops older data from decoding under that key.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        playerName("playerName"),
        teamName("teamName"),
        isHome("isHome"),
        minute("minute");

        companion object {
            /**
             * Matches the text exactly. For example, "minute" gives CodingKeys.minute, but
             * "Minute" or an unknown key gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "playerName" -> CodingKeys.playerName
                    "teamName" -> CodingKeys.teamName
                    "isHome" -> CodingKeys.isHome
                    "minute" -> CodingKeys.minute
                    else -> null
                }
            }
        }
    }

    /**
     * Writes the four fields in declaration order. Each key's name must match the key the Decoder
     * constructor reads.
     */
    override fun encode(to: Encoder) {
        val container = to.container(CodingKeys::class)
        container.encode(playerName, CodingKeys.playerName)
        container.encode(teamName, CodingKeys.teamName)
        container.encode(isHome, CodingKeys.isHome)
        container.encode(minute, CodingKeys.minute)
    }

    /**
     * Reads the four values back with the same keys and types that encode wrote, so encoding and
     * then decoding gives back an equal set of fields.
     */
    constructor(from: Decoder) {
        val container = from.container(CodingKeys::class)
        this.playerName = container.decode(String::class, CodingKeys.playerName)
        this.teamName = container.decode(String::class, CodingKeys.teamName)
        this.isHome = container.decode(Boolean::class, CodingKeys.isHome)
        this.minute = container.decode(Int::class, CodingKeys.minute)
    }

    /**
     * Lets generic decoding code build a ReplayInjury through init(from:), which just calls the
     * Decoder constructor.
     */
    companion object: DecodableCompanion<ReplayInjury> {
        override fun init(from: Decoder): ReplayInjury = ReplayInjury(from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
    }
}
