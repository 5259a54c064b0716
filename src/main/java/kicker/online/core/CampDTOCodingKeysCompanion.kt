/*
 * Resolves a raw key name to one of the nine CampDTO coding keys by exact, case-sensitive match,
 * so any other string, such as "Name", yields null.
 */
package kicker.online.core

fun CampDTO.CodingKeys.Companion.init(rawValue: String): CampDTO.CodingKeys? = when (rawValue) {
    "index" -> CampDTO.CodingKeys.index
    "name" -> CampDTO.CodingKeys.name_
    "rating" -> CampDTO.CodingKeys.rating
    "weeks" -> CampDTO.CodingKeys.weeks
    "technique" -> CampDTO.CodingKeys.technique
    "energy" -> CampDTO.CodingKeys.energy
    "form" -> CampDTO.CodingKeys.form
    "recovery" -> CampDTO.CodingKeys.recovery
    "pricePerPlayer" -> CampDTO.CodingKeys.pricePerPlayer
    else -> null
}
