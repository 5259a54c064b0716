/*
 * Looks up a ReplayCardCodingKeys case from its key string by exact match, returning null for any
 * key the card does not define.
 */
package kicker.match.replay.ui

object ReplayCardCodingKeysCompanion {
    fun init(rawValue: String): ReplayCardCodingKeys? {
        when (rawValue) {
            "teamName" -> return ReplayCardCodingKeys.teamName
            "isSecondYellow" -> return ReplayCardCodingKeys.isSecondYellow
            "minute" -> return ReplayCardCodingKeys.minute
            "playerName" -> return ReplayCardCodingKeys.playerName
            else -> return null
        }
    }
}
