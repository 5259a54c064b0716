/*
 * Names the four JSON keys under which a market player entry is read and written, each raw value
 * spelled exactly like its case.
 */
package kicker.online.core

import skip.lib.CodingKey

internal enum class MarketPlayerCodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
    clubID("clubID"),
    player("player"),
    clubName("clubName"),
    scoutedForMe("scoutedForMe");

    companion object {
        /**
         * Lookup is exact and case-sensitive, so "clubID" gives clubID while "ClubID" gives null.
         */
        fun init(rawValue: String): MarketPlayerCodingKeys? {
            return when (rawValue) {
                "clubID" -> MarketPlayerCodingKeys.clubID
                "player" -> MarketPlayerCodingKeys.player
                "clubName" -> MarketPlayerCodingKeys.clubName
                "scoutedForMe" -> MarketPlayerCodingKeys.scoutedForMe
                else -> null
            }
        }
    }
}
