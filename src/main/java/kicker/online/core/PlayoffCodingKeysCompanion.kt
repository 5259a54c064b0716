/*
 * Maps an exact, case-sensitive raw key name to its PlayoffCodingKeys case and returns null for
 * any name not listed, including a differently cased one.
 */
package kicker.online.core

object PlayoffCodingKeysCompanion {
    fun init(rawValue: String): PlayoffCodingKeys? {
        return when (rawValue) {
            "series" -> PlayoffCodingKeys.series
            "totalRounds" -> PlayoffCodingKeys.totalRounds
            "winsNeeded" -> PlayoffCodingKeys.winsNeeded
            "currentRound" -> PlayoffCodingKeys.currentRound
            "championClubID" -> PlayoffCodingKeys.championClubID
            else -> null
        }
    }
}
