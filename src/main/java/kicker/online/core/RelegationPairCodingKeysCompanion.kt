/*
 * Maps the eight exact, case-sensitive raw key names of a relegation pair to their
 * RelegationPairCodingKeys cases, and returns null for any other string.
 */
package kicker.online.core

object RelegationPairCodingKeysCompanion {
    fun init(rawValue: String): RelegationPairCodingKeys? {
        return when (rawValue) {
            "lowerClubID" -> RelegationPairCodingKeys.lowerClubID
            "pairIndex" -> RelegationPairCodingKeys.pairIndex
            "upperClubID" -> RelegationPairCodingKeys.upperClubID
            "aggregateLower" -> RelegationPairCodingKeys.aggregateLower
            "id" -> RelegationPairCodingKeys.id
            "aggregateUpper" -> RelegationPairCodingKeys.aggregateUpper
            "games" -> RelegationPairCodingKeys.games
            "upperStaysUp" -> RelegationPairCodingKeys.upperStaysUp
            else -> null
        }
    }
}
