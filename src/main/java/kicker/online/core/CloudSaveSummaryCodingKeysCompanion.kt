/*
 * Turns a raw key name into the slot or bytes coding key, and returns null for anything else.
 */
package kicker.online.core

fun CloudSaveSummary.CodingKeys.Companion.init(rawValue: String): CloudSaveSummary.CodingKeys? = when (rawValue) {
    "slot" -> CloudSaveSummary.CodingKeys.slot
    "bytes" -> CloudSaveSummary.CodingKeys.bytes
    else -> null
}
