/*
 * Coding keys for goal events; each case name is also the serialized field name.
 */
package match.engine

import skip.lib.CodingKey

enum class GoalEventCodingKeys: CodingKey {
    scorerID,
    scorerName,
    minute,
    stoppage,
    scoreAtTime,
    isHome;

    companion object {
        /**
         * Exact, case-sensitive lookup of a raw key; unrecognized strings return null.
         */
        fun init(rawValue: String): GoalEventCodingKeys? {
            when (rawValue) {
                "scorerID" -> return scorerID
                "scorerName" -> return scorerName
                "minute" -> return minute
                "stoppage" -> return stoppage
                "scoreAtTime" -> return scoreAtTime
                "isHome" -> return isHome
                else -> return null
            }
        }
    }
}
