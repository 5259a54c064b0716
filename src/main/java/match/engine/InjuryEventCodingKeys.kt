/*
 * Coding keys for injury events, with case names used directly as field names.
 */
package match.engine

import skip.lib.CodingKey

enum class InjuryEventCodingKeys: CodingKey {
    playerID,
    playerName,
    isHome,
    weeks,
    minute;

    companion object {
        /**
         * Returns the matching case, or null for any string that matches no case.
         */
        fun init(rawValue: String): InjuryEventCodingKeys? {
            when (rawValue) {
                "playerID" -> return playerID
                "playerName" -> return playerName
                "isHome" -> return isHome
                "weeks" -> return weeks
                "minute" -> return minute
                else -> return null
            }
        }
    }
}
