/*
 * Turns a raw key string into the SceneBeatCodingKeys member with the same name, and gives null
 * when no member matches.
 */
package kicker.online.core

object SceneBeatCodingKeysCompanion {

    fun init(rawValue: String): SceneBeatCodingKeys? {
        // Matching is exact and case-sensitive, so "Minute" or " minute" falls through to null.
        when (rawValue) {
            "cardTeamName" -> return SceneBeatCodingKeys.cardTeamName
            "minute" -> return SceneBeatCodingKeys.minute
            "cardIsRed" -> return SceneBeatCodingKeys.cardIsRed
            "kind" -> return SceneBeatCodingKeys.kind
            "firstHalf" -> return SceneBeatCodingKeys.firstHalf
            "attackingHome" -> return SceneBeatCodingKeys.attackingHome
            "scoreAtTime" -> return SceneBeatCodingKeys.scoreAtTime
            "cardPlayerName" -> return SceneBeatCodingKeys.cardPlayerName
            "goalAsPenalty" -> return SceneBeatCodingKeys.goalAsPenalty
            "scorerName" -> return SceneBeatCodingKeys.scorerName
        }
        // Reached by every string that no branch lists, so callers must handle the null.
        return null
    }
}
