package kicker.classic.phone.ui

/**
 * The online menu's draft of a new league, as OnlineViewCreateFromForm hands it to createLeague
 * (taken by the online part: named by that import, defined nowhere). The fields are named as the
 * form reads them; createLeague receives them in this order: name, system (mode), maxTeams
 * (difficulty), scheduleSpec (cadence), notes + startTime (first match date), systemSource
 * (edition), round (points per win), season (start year), durationMinutes (lineup deadline),
 * teamsKey (world), showTeams (fantasy names), showDates (commissioner may start early), showTimes
 * (start when all are ready), showVenue (playoff), level (playoff wins needed), revision (relegation).
 */
class LeagueDraftSettings(
    var name: String = "",
    var system: String = "saisonliga",
    var maxTeams: Int = 1,
    var notes: String = "",
    var startTime: String = "20:00",
    var systemSource: String? = "classicPlus",
    var round: Int = 3,
    var season: Int = 1991,
    var durationMinutes: Int = 0,
    var teamsKey: String? = "TEAMS_91",
    var showTeams: Boolean = true,
    var showDates: Boolean = true,
    var showTimes: Boolean = true,
    var showVenue: Boolean = false,
    var level: Int = 2,
    var revision: Int = 0
) {
    /** A season league plays daily at its start time (as ClassicOnlineLeagueDraft's daily spec); else null. */
    fun scheduleSpec(): String? {
        if (system != "saisonliga") return null
        return MatchDateFormats.normalizeTime(startTime)?.let { "daily:" + it }
    }
}
