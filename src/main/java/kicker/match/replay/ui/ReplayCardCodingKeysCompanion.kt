/*
 * Looks up a ReplayCardCodingKey case from its key string by exact match, returning null for any
 * key the card does not define.
 */
package kicker.match.replay.ui

object ReplayCardCodingKeysCompanion {
    fun init(rawValue: String): ReplayCardCodingKey? {
        when (rawValue) {
            "teamName" -> return ReplayCardCodingKey.teamName
            "isSecondYellow" -> return ReplayCardCodingKey.isSecondYellow
            "minute" -> return ReplayCardCodingKey.minute
            "playerName" -> return ReplayCardCodingKey.playerName
            else -> return null
        }
    }
}
