package hello.skip

import skip.lib.arrayOf

internal suspend fun LeagueTableView.financeStep() {
    // Ereignisse der Liga laden; bei Fehler bleibt die Liste leer
    ownEventsDTO = (try { api.events(leagueId = league.id) } catch (error: Throwable) { null }) ?: arrayOf()
    // Events are reloaded before every switch to the events flow.
    flow = MatchFlow.events
}
