/*
 * Converts a raw key string into the matching OnlineLeagueCodingKeys case, or null when the string
 * is not one of the listed keys. Callers pass in the key text and get back an optional case.
 */
package kicker.online.core

internal object OnlineLeagueDTOCodingKeysCompanion {
    /**
     * The match is exact and case-sensitive. For example, "name" yields name_, while "Name",
     * "names" or an empty string reach else and return null.
     */
    fun init(rawValue: String): OnlineLeagueCodingKeys? = when (rawValue) {
        "id" -> OnlineLeagueCodingKeys.id
        "name" -> OnlineLeagueCodingKeys.name_
        "status" -> OnlineLeagueCodingKeys.status
        "mode" -> OnlineLeagueCodingKeys.mode
        "memberCount" -> OnlineLeagueCodingKeys.memberCount
        "currentMatchday" -> OnlineLeagueCodingKeys.currentMatchday
        "inviteToken" -> OnlineLeagueCodingKeys.inviteToken
        "commissionerName" -> OnlineLeagueCodingKeys.commissionerName
        "commissionerID" -> OnlineLeagueCodingKeys.commissionerID
        "difficulty" -> OnlineLeagueCodingKeys.difficulty
        "edition" -> OnlineLeagueCodingKeys.edition
        "pointsPerWin" -> OnlineLeagueCodingKeys.pointsPerWin
        "startYear" -> OnlineLeagueCodingKeys.startYear
        "startsAt" -> OnlineLeagueCodingKeys.startsAt
        "lineupDeadline" -> OnlineLeagueCodingKeys.lineupDeadline
        "currencyLabel" -> OnlineLeagueCodingKeys.currencyLabel
        "moneyScale" -> OnlineLeagueCodingKeys.moneyScale
        "world" -> OnlineLeagueCodingKeys.world
        "fantasyNames" -> OnlineLeagueCodingKeys.fantasyNames
        "allowCommissionerEarlyStart" -> OnlineLeagueCodingKeys.allowCommissionerEarlyStart
        "startWhenAllReady" -> OnlineLeagueCodingKeys.startWhenAllReady
        else -> null
    }
}
