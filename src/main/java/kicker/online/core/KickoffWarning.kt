/*
 * Produces a German reminder when the next match day kicks off within the coming hour and the own
 * club has not reported ready for it, and returns null otherwise. The checks run before any
 * formatting, in this order: missing kickoff, readiness, then the time window. Only after that is
 * the kickoff time rendered with the given calendar.
 */
package kicker.online.core

import skip.foundation.Calendar
import skip.foundation.Date
import skip.lib.setOf

/**
 * Anpfiff-Warnung: Hinweis, wenn der nächste Spieltag bald angepfiffen wird
 * und der eigene Verein dafür noch nicht „Bereit“ gemeldet hat.
 *
 * Reine Logik (keine SwiftUI).
 */
class KickoffWarning {
    companion object {
        /// Vorlaufzeit der Warnung in Sekunden.
        val window: Double = 60.0 * 60.0

        /// message(kickoff:now:..):
        /// - Anpfiff innerhalb von [window] und noch nicht „Bereit“ für [nextMatchday] -> liefert Hinweisstring,
        /// - kein Anpfiff, Anpfiff vorbei oder weiter weg, oder schon bereit -> null.
        /// [calendar] ist standardmäßig `Calendar.current`.
        fun message(
            kickoff: Date?,
            now: Date,
            nextMatchday: Int,
            ownReadyFor: Int?,
            homeName: String?,
            awayName: String?,
            calendar: Calendar = Calendar.current,
        ): String? {
            kickoff ?: return null
            // A null value counts as 0. A club ready for match day 5 is still warned about match
            // day 6, while one ready for 6 or later is not.
            if ((ownReadyFor ?: 0) >= nextMatchday) return null
            val delta = kickoff.timeIntervalSince(now)
            // A kickoff exactly now, in the past or more than 3600 seconds away gives no warning;
            // exactly 3600 seconds ahead still warns.
            if (delta <= 0 || delta > window) return null

            val kickoffParts = calendar.dateComponents(setOf(Calendar.Component.year, Calendar.Component.month, Calendar.Component.day, Calendar.Component.hour, Calendar.Component.minute), from = kickoff)
            val nowParts = calendar.dateComponents(setOf(Calendar.Component.year, Calendar.Component.month, Calendar.Component.day), from = now)
            val sameDay =
                kickoffParts.year == nowParts.year &&
                    kickoffParts.month == nowParts.month &&
                    kickoffParts.day == nowParts.day

            val hour = kickoffParts.hour ?: 0
            val minute = kickoffParts.minute ?: 0
            // Only the minute is zero-padded, so a kickoff at 9:05 reads "9:05", not "09:05".
            val minuteText = if (minute < 10) "0$minute" else "$minute"
            // With a window of at most an hour, a different day means the next one: at now 23:30,
            // a kickoff at 00:15 gives "Morgen um 0:15 Uhr".
            val dayWord = if (sameDay) "Heute" else "Morgen"

            val base = "$dayWord um $hour:$minuteText Uhr wird Spieltag $nextMatchday gespielt"
            val matchup = if (homeName != null && awayName != null) "$base: $homeName – $awayName" else base
            return "$matchup.\n\nDu hast dafür noch nicht „Bereit“ gemeldet. Ohne „Bereit“ tritt dein Verein nicht an und das Spiel wird 0:4 gewertet."
        }
    }
}
