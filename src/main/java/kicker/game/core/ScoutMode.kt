/*
 * Defines the two scouting modes, keyed by integer raw values, and derives each mode's display
 * text, hit cap, duration in days and fee by switching on the mode.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.RawRepresentable
import skip.lib.arrayOf

enum class ScoutMode(override val rawValue: Int, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CaseIterable, RawRepresentable<Int> {
    quick(0),
    thorough(1);

    val label: String
        get() {
            return when (this) {
                quick -> "Schnell"
                thorough -> "Gründlich"
            }
        }

    val detail: String
        get() {
            return when (this) {
                quick -> "1 Woche, Liga ±1, bis 2 Spieler"
                thorough -> "3 Wochen, alle Ligen, bis 3 Spieler"
            }
        }

    /**
     * Written as quick against the rest, so thorough yields 3 and quick yields 2.
     */
    val maxHits: Int
        get() = if (this == ScoutMode.quick) 2 else 3

    val durationDays: Int
        get() = if (this == ScoutMode.quick) 1 else 3

    /** Flat per-scout fee, in permille (25 Quick / 50 Thorough). */
    val feePerMille: Int
        get() = if (this == ScoutMode.quick) 25 else 50

    companion object: CaseIterableCompanion<ScoutMode> {
        /**
         * Raw values 0 and 1 map to quick and thorough; any other integer yields null.
         */
        fun init(rawValue: Int): ScoutMode? {
            return when (rawValue) {
                0 -> quick
                1 -> thorough
                else -> null
            }
        }

        override val allCases: Array<ScoutMode>
            get() {
                return arrayOf(quick, thorough)
            }
    }
}
