/*
 * Builds German matchday labels. Days up to 34 print as regular matchdays, and later days are
 * renumbered from 1. Those later days are named playoff only when kind is exactly "playoff",
 * otherwise relegation, so a null kind gives relegation.
 */
package kicker.online.core

import skip.lib.String

/**
 * Display labels for matchdays; days after 34 are play-off or relegation games.
 */
class MatchdayLabel {
    companion object {

        /// Short label for a matchday.
        fun short(day: Int, kind: String? = null): String {
            if (day <= 34) return "Spieltag " + String(day)
            // For day 36 with kind "playoff" this yields "Playoff Spiel 2", and with any other
            // kind "Relegation Spiel 2".
            return (if (kind == "playoff") "Playoff Spiel " else "Relegation Spiel ") + String(day - 34)
        }

        /// Long title for a matchday.
        fun title(day: Int, kind: String? = null): String {
            if (day <= 34) return String(day) + ". Spieltag"
            return String(day - 34) + (if (kind == "playoff") ". Playoff-Spiel" else ". Relegationsspiel")
        }
    }
}
