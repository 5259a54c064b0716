/*
 * Wraps the fixed season schedule array from SeasonScheduleData with count, first and last
 * accessors, a bounds-checked lookup and a search by league day.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.arrayOf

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

/**
 * The season's course: 34 league days, the two cups in home and away legs between them (the DFB
 * final as a single match), then the playoff series (three rounds of up to five games) and the
 * three relegation games.
 */
internal fun seasonScheduleTable(): Array<ScheduleEntry> {
    val table = arrayOf<ScheduleEntry>()
    // League day after which the legs of each cup round are played: DFB home and away leg, then
    // the UEFA first and second leg.
    val cupAfterDay = arrayOf(2, 7, 12, 18, 23, 29)
    for (day in 1..34) {
        table.append(ScheduleEntry.league(day))
        val round = cupAfterDay.firstIndex(of = day)?.let { it + 1 }
        if (round != null) {
            table.append(ScheduleEntry.dfbHome(round))
            if (round < 6) table.append(ScheduleEntry.dfbAway(round))
            table.append(ScheduleEntry.uefaHome(round))
            table.append(ScheduleEntry.uefaAway(round))
        }
    }
    for (round in 1..3) {
        for (gameNr in 1..5) table.append(ScheduleEntry.playoff(round, gameNr))
    }
    for (gameNr in 1..3) table.append(ScheduleEntry.relegation(gameNr))
    return table
}
