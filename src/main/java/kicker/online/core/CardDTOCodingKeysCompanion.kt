/*
 * Resolves a serialized key name to its CardDTO coding key, or returns null when it matches none
 * of the four.
 */
package kicker.online.core

fun CardDTO.CodingKeys.Companion.init(rawValue: String): CardDTO.CodingKeys? = when (rawValue) {
    "playerName" -> CardDTO.CodingKeys.playerName
    "teamName" -> CardDTO.CodingKeys.teamName
    "minute" -> CardDTO.CodingKeys.minute
    "isSecondYellow" -> CardDTO.CodingKeys.isSecondYellow
    else -> null
}
