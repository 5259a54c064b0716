/*
 * Maps a serialized key name to its AllMatchResultsDTO coding key, and returns null for any name
 * it does not recognise.
 */
package kicker.online.core

fun AllMatchResultsDTO.CodingKeys.Companion.init(rawValue: String): AllMatchResultsDTO.CodingKeys? = when (rawValue) {
    "seasonNumber" -> AllMatchResultsDTO.CodingKeys.seasonNumber
    "matches" -> AllMatchResultsDTO.CodingKeys.matches
    "upcoming" -> AllMatchResultsDTO.CodingKeys.upcoming
    else -> null
}
