/*
 * Maps the three key strings of a lineup record to enum cases for LineupDTO, and init returns null
 * for any string that does not match one of them exactly.
 */
package kicker.online.core

import skip.lib.CodingKey

internal enum class LineupCodingKeys: CodingKey {
    matchDay,
    tactic,
    lineupPlayerIDs;

    internal companion object {

        @Suppress("NAME_SHADOWING")
        internal fun init(rawValue: String): LineupCodingKeys? {
            when (rawValue) {
                "matchDay" -> return LineupCodingKeys.matchDay
                "tactic" -> return LineupCodingKeys.tactic
                "lineupPlayerIDs" -> return LineupCodingKeys.lineupPlayerIDs
            }
            return null
        }
    }
}
