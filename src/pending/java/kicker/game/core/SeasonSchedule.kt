/*
 * Wraps the fixed season schedule array from SeasonScheduleData with count, first and last
 * accessors, a bounds-checked lookup and a search by league day.
 */
package kicker.game.core

import skip.lib.Array

/**
 * Zugriff auf die feste Tabelle des Saisonablaufs.
 */
class SeasonSchedule {
    companion object {

        /** Alle Einträge des Saisonablaufs. */
        val ablauf: Array<ScheduleEntry> = SeasonScheduleData.schedule

        /** Anzahl der Einträge. */
        val count: Int
            get() = ablauf.count

        /** Erster Eintrag. */
        val first: ScheduleEntry
            get() = ablauf[0]

        /** Letzter Eintrag. */
        val last: ScheduleEntry
            get() = ablauf[ablauf.count - 1]

        /** Sicherer Zugriff per Index, der bei Out-of-Range null zurückgibt. */
        fun entry(at: Int): ScheduleEntry? {
            // Both negative indices and indices at or past count return null; with ten entries, at
            // = 10 gives null.
            if (at < 0 || at >= ablauf.count) {
                return null
            }
            return ablauf[at]
        }

        /**
         * Findet den ersten Schedule-Index, dessen `leagueDay` dem gegebenen Spieltag
         * entspricht. Gibt null, wenn kein Eintrag passt.
         */
        fun scheduleIndex(forLeagueDay: Int): Int? {
            // Only the earliest matching entry is returned when several entries share a league
            // day.
            return ablauf.firstIndex { entry ->
                entry.leagueDay == forLeagueDay
            }
        }
    }
}
