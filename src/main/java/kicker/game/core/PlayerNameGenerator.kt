/*
 * Builds random display names as an initial, a dot and a surname, drawing initials from a shared
 * list and surnames from a given pool or from the default list.
 */
package kicker.game.core

import skip.lib.Array

class PlayerNameGenerator {
    companion object {

        val firstInitials: Array<String> = PlayerNameLists.initials

        val lastNames: Array<String> = PlayerNameLists.surnames

        /// A random initial and a surname from the given pool, joined by a dot.
        fun random(pool: PlayerNamePool): String {
            // The !! requires a non-empty list; e.g. initial "K" and a drawn surname give "K."
            // followed by that surname.
            val initial = firstInitials.randomElement()!!
            val surname = pool.lastNames.randomElement()!!
            return "${initial}.$surname"
        }

        fun random(): String {
            val initial = firstInitials.randomElement()!!
            val surname = lastNames.randomElement()!!
            return "${initial}.$surname"
        }
    }
}
