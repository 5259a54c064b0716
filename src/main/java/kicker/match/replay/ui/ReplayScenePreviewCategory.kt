/*
 * Defines the nine replay scene categories as string-backed cases, each with a German display
 * title. `allCases` gives a fixed listing order, and `init` turns a stored string back into a
 * case.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.RawRepresentable
import skip.lib.arrayOf

/**
 * Each raw value is spelled exactly like its case name. That makes `rawValue` and `init(rawValue)`
 * exact inverses for all nine cases.
 */
internal enum class ReplayScenePreviewCategory(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CaseIterable, RawRepresentable<String> {
    finishing("finishing"),
    throwIns("throwIns"),
    corners("corners"),
    freeKicks("freeKicks"),
    penalties("penalties"),
    defense("defense"),
    cards("cards"),
    shootout("shootout"),
    surprises("surprises");

    /**
     * These are user-facing labels; changing one affects only what is shown, never parsing, which
     * goes by `rawValue`.
     */
    internal val title: String get() = when (this) {
        finishing -> "Feldspiel / Abschlüsse"
        throwIns -> "Einwürfe"
        corners -> "Eckbälle"
        freeKicks -> "Freistöße"
        penalties -> "Elfmeter"
        defense -> "Abwehr / Abseits"
        cards -> "Fouls / Karten"
        shootout -> "Elfmeterschießen"
        surprises -> "Überraschungen"
    }

    internal companion object: CaseIterableCompanion<ReplayScenePreviewCategory> {
        /**
         * The getter builds a new array on every access, in declaration order.
         */
        override val allCases: Array<ReplayScenePreviewCategory> get() = arrayOf(finishing, throwIns, corners, freeKicks, penalties, defense, cards, shootout, surprises)
        /**
         * Matching is exact and case-sensitive, so "FreeKicks" or " corners" returns null, and
         * callers must handle that.
         */
        fun init(rawValue: String): ReplayScenePreviewCategory? {
            return when (rawValue) {
                "freeKicks" -> freeKicks
                "shootout" -> shootout
                "cards" -> cards
                "finishing" -> finishing
                "corners" -> corners
                "penalties" -> penalties
                "throwIns" -> throwIns
                "defense" -> defense
                "surprises" -> surprises
                else -> null
            }
        }
    }
}
