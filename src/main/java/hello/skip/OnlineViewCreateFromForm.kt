/*
 * Creates an online league from the draft form settings. It sends the season-only values (times,
 * rounds, year, visibilities, level, revision) only when the system is "saisonliga", and null
 * otherwise. After that it clears the form, reloads the league list and publishes the created
 * lobby. An error from any step shows an error status, and busy is reset afterwards in either
 * case.
 */
package hello.skip

import kicker.classic.phone.ui.LeagueDraftSettings
import kicker.classic.phone.ui.MatchDateFormats
import skip.foundation.CharacterSet
import skip.foundation.Date
import skip.foundation.trimmingCharacters
import skip.lib.aserror
import skip.lib.max
import skip.lib.min

internal class OnlineViewCreateFromForm(
    private val api: KickerAPI,
    private val draft: LeagueDraftSettings,
    private val view: OnlineView
) {
    suspend operator fun invoke() {
        try {
            val name = draft.name.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
            val systemName = draft.system
            val maxTeams = draft.maxTeams
            val planSpec = draft.scheduleSpec()
            // Erster Spieltermin als ISO-Zeitstempel, nur bei Saisonliga (sonst nil).
            val firstMatchAt = if (draft.system == "saisonliga") {
                // If notes and start time do not parse into a date, firstMatchAt stays null even
                // for a saisonliga.
                MatchDateFormats.parseMatchDateTime(draft.notes, draft.startTime)?.let { MatchDateFormats.formatIsoTimestamp(it) }
            } else null
            val source = draft.systemSource
            // Saisonliga: Runden + Saison (auf 1960...2030 begrenzt) mitschicken, sonst nil.
            val seasonRounds = if (draft.system == "saisonliga") draft.round else null
            // The season is clamped, so 1955 becomes 1960, 2040 becomes 2030 and 2000 stays.
            val seasonYear = if (draft.system == "saisonliga") max(1960, min(2030, draft.season)) else null
            // Endzeit nur bei Saisonliga mit Spieldauer > 0: Start plus Spieldauer in Minuten.
            val lastMatchAt = if (draft.durationMinutes > 0 && draft.system == "saisonliga") {
                // The end is the parsed start advanced by durationMinutes × 60 seconds, so 90
                // minutes adds 5400 seconds; an unparseable start leaves lastMatchAt null.
                MatchDateFormats.parseMatchDateTime(draft.notes, draft.startTime)?.let { start ->
                    Date(
                        draft.durationMinutes.toDouble() * 60.0,
                        start
                    )
                }?.let { end -> MatchDateFormats.formatIsoTimestamp(end) }
            } else null
            val teamsKey = draft.teamsKey
            val showTeams = draft.showTeams
            // Sichtbarkeiten, Level und Revision nur bei Saisonliga, sonst nil.
            val showDates = if (draft.system == "saisonliga") draft.showDates else null
            val showTimes = if (draft.system == "saisonliga") draft.showTimes else null
            val showVenue = if (draft.system == "saisonliga") draft.showVenue else null
            val level = if (draft.system == "saisonliga") draft.level else null
            val revision = if (draft.system == "saisonliga") draft.revision else null
            val lobby = api.createLeague(name, systemName, maxTeams, planSpec, firstMatchAt, source, seasonRounds, seasonYear, lastMatchAt, teamsKey, showTeams, showDates, showTimes, showVenue, level, revision)
            // The form is reset only after createLeague returned, so a failure keeps the entered
            // values.
            view.newName = ""
            view.formResetToken += 1 // Formular zuruecksetzen
            val list = api.leagues()
            view.leagues = list
            view.setStatus("Liga angelegt.", false)
            // createdLobby is set last, so it is only published when the list reload also
            // succeeded.
            view.createdLobby = lobby
        } catch (e: Throwable) {
            view.setStatus("Fehler: ${e.aserror()}", true)
        }
        view.busy = false
    }
}
