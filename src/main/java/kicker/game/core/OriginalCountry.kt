/*
 * Holds a country's name and declares the coding keys for country records: regionIndex, type and
 * name. init maps raw strings back to keys.
 */
package kicker.game.core

import skip.lib.RawRepresentable

import skip.lib.CodingKey

class OriginalCountry(val name: String) {

    enum class OriginalCountryKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {

        regionIndex("regionIndex"),
        type("type"),
        /**
         * Spelled name_ because Kotlin enum entries already have a name property; the raw value
         * stays name.
         */
        name_("name");
        companion object {

            fun init(rawValue: String): OriginalCountryKeys? {
                return when (rawValue) {
                    "regionIndex" -> OriginalCountryKeys.regionIndex
                    "type" -> OriginalCountryKeys.type
                    "name" -> OriginalCountryKeys.name_
                    else -> null
                }
            }
        }
    }

    companion object {
    }
}
