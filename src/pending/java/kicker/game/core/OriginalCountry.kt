package kicker.game.core

import skip.lib.CodingKey

internal class OriginalCountry {

    /**
     * Keys for OriginalCountry data. Each raw value equals its case name.
     */
    enum class OriginalCountryKeys(override val rawValue: String): CodingKey {

        regionIndex("regionIndex"),
        type("type"),
        name("name");
        companion object {

            /**
             * Exact, case-sensitive lookup. Unknown strings give null.
             */
            fun init(rawValue: String): OriginalCountryKeys? {
                return when (rawValue) {
                    "regionIndex" -> OriginalCountryKeys.regionIndex
                    "type" -> OriginalCountryKeys.type
                    "name" -> OriginalCountryKeys.name
                    else -> null
                }
            }
        }
    }

    companion object {
    }
}
