/*
 * Lists the JSON keys of InjuryEvent; each raw value equals its case name.
 */
package kicker.game.core

import skip.lib.CodingKey
import skip.lib.RawRepresentable

/** Codierungs-Schlüssel von InjuryEvent. */
internal enum class InjuryEventCodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {

    isHome("isHome"),
    minute("minute"),
    weeks("weeks"),
    playerID("playerID"),
    playerName("playerName");



    companion object {

        /**
         * Maps a key string to its case by an explicit match; any other string, including one that
         * differs only in letter case, gives null.
         */
        fun init(rawValue: String): InjuryEventCodingKeys? {

            return when (rawValue) {

                "isHome" -> InjuryEventCodingKeys.isHome
                "minute" -> InjuryEventCodingKeys.minute
                "weeks" -> InjuryEventCodingKeys.weeks
                "playerID" -> InjuryEventCodingKeys.playerID
                "playerName" -> InjuryEventCodingKeys.playerName
                else -> null
            }
        }
    }
}
