/*
 * Maps each serialized field name of a cup to an enum constant, so coding code can turn a key
 * string into a constant and read its string back through rawValue.
 */
package kicker.online.core

import skip.lib.CodingKey

enum class CupCodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
    totalRounds("totalRounds"),
    fixtures("fixtures"),
    isTwoLeg("isTwoLeg"),
    id("id"),
    type("type"),
    internationalClubs("internationalClubs"),
    currentRound("currentRound");
    companion object {
        /**
         * Matches exactly and case-sensitively against the seven names below and returns null for
         * anything else; for example "TotalRounds" gives null.
         */
        fun init(rawValue: String): CupCodingKeys? {
            @Suppress("NAME_SHADOWING") val rawValue = rawValue
            return when (rawValue) {
                "totalRounds" -> totalRounds
                "fixtures" -> fixtures
                "isTwoLeg" -> isTwoLeg
                "id" -> id
                "type" -> type
                "internationalClubs" -> internationalClubs
                "currentRound" -> currentRound
                else -> null
            }
        }
    }
}
