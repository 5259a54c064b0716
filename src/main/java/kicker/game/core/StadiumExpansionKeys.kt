/*
 * Lists the keys under which StadiumExpansion fields are encoded; each case's raw string is
 * identical to its name.
 */
package kicker.game.core

import skip.lib.CodingKey
import skip.lib.RawRepresentable

internal enum class StadiumExpansionKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Boolean = false): CodingKey, RawRepresentable<String> {
    weeksRemaining("weeksRemaining"),
    totalWeeks("totalWeeks"),
    totalCost("totalCost"),
    weeklyLoad("weeklyLoad"),
    standingAdded("standingAdded"),
    seatingAdded("seatingAdded"),
    id("id");

    companion object {
        /**
         * Exact, case-sensitive lookup of a stored string; any other string, such as
         * "WeeksRemaining", gives null, and each branch must match a case above for that key to
         * decode.
         */
        fun init(rawValue: String): StadiumExpansionKeys? {
            return when (rawValue) {
                "weeksRemaining" -> StadiumExpansionKeys.weeksRemaining
                "totalWeeks" -> StadiumExpansionKeys.totalWeeks
                "totalCost" -> StadiumExpansionKeys.totalCost
                "weeklyLoad" -> StadiumExpansionKeys.weeklyLoad
                "standingAdded" -> StadiumExpansionKeys.standingAdded
                "seatingAdded" -> StadiumExpansionKeys.seatingAdded
                "id" -> StadiumExpansionKeys.id
                else -> null
            }
        }
    }
}
