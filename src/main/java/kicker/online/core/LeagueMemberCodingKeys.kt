/*
 * Maps the exact key strings of a league member record to enum cases, and LeagueMemberDTO uses
 * these cases both to write and to read its keyed container.
 */
package kicker.online.core

import skip.lib.CodingKey

internal enum class LeagueMemberCodingKeys: CodingKey {
    managerID,
    displayName,
    isCommissioner;

    internal companion object {

        @Suppress("NAME_SHADOWING")
        internal fun init(rawValue: String): LeagueMemberCodingKeys? {
            // Matching is exact and case-sensitive, so "managerID" yields managerID while
            // "ManagerId" or any unlisted string falls through to null.
            when (rawValue) {
                "managerID" -> return LeagueMemberCodingKeys.managerID
                "displayName" -> return LeagueMemberCodingKeys.displayName
                "isCommissioner" -> return LeagueMemberCodingKeys.isCommissioner
            }
            return null
        }
    }
}
