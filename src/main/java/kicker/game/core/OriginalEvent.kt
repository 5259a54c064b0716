/*
 * Stores an event's country index, type and goalquote text, plus matching coding keys whose raw
 * values equal the property names. init maps a key string back to its key, or returns null.
 */
package kicker.game.core

import skip.lib.RawRepresentable

import skip.lib.CodingKey

class OriginalEvent(val countryIndex: Int, val type: Int, val goalquote: String) {

    enum class OriginalEventKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {

        countryIndex("countryIndex"),
        type("type"),
        goalquote("goalquote");
        companion object {

            fun init(rawValue: String): OriginalEventKeys? {
                return when (rawValue) {
                    "countryIndex" -> OriginalEventKeys.countryIndex
                    "type" -> OriginalEventKeys.type
                    "goalquote" -> OriginalEventKeys.goalquote
                    else -> null
                }
            }
        }
    }

    companion object {
    }
}
