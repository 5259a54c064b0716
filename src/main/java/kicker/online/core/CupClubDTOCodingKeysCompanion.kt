/*
 * Maps each of the five raw key names to its CupClubDTO coding key, and any other string,
 * including a case variant, gives null.
 */
package kicker.online.core

fun CupClubDTO.CodingKeys.Companion.init(rawValue: String): CupClubDTO.CodingKeys? = when (rawValue) {
    "id" -> CupClubDTO.CodingKeys.id
    "name" -> CupClubDTO.CodingKeys.name_
    "countryIndex" -> CupClubDTO.CodingKeys.countryIndex
    "trikot1" -> CupClubDTO.CodingKeys.trikot1
    "trikot2" -> CupClubDTO.CodingKeys.trikot2
    else -> null
}
