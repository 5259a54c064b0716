/*
 * Coding keys for card events, where each case name is also its serialized field name.
 */
package match.engine

import skip.lib.CodingKey

enum class CardEventCodingKeys: CodingKey {
    playerID,
    playerName,
    isRed,
    teamName,
    minute,
    isSecondYellow;

    companion object {
        /**
         * Maps a raw key back to its case by exact, case-sensitive match; any unknown string
         * yields null instead of failing.
         */
        fun init(rawValue: String): CardEventCodingKeys? {
            when (rawValue) {
                "playerID" -> return playerID
                "playerName" -> return playerName
                "isRed" -> return isRed
                "teamName" -> return teamName
                "minute" -> return minute
                "isSecondYellow" -> return isSecondYellow
                else -> return null
            }
        }
    }
}
