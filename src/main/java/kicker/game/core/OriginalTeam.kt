/*
 * Declares only the coding keys for a team record, a country index and a name. The class holds no
 * data of its own.
 */
package kicker.game.core

import skip.lib.RawRepresentable

import skip.lib.CodingKey

internal class OriginalTeam {

    enum class OriginalTeamKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {

        countryIndex("countryIndex"),
        /**
         * name_ sidesteps the enum's built-in name property.
         */
        name_("name");
        companion object {

            fun init(rawValue: String): OriginalTeamKeys? {
                return when (rawValue) {
                    "countryIndex" -> OriginalTeamKeys.countryIndex
                    "name" -> OriginalTeamKeys.name_
                    else -> null
                }
            }
        }
    }

    companion object {
    }
}
