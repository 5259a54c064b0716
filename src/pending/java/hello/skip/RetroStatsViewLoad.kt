/*
 * Loads player stats once, keeping only players whose club is in the view's own league tier. Empty
 * or failed results are reported through status.
 */
package hello.skip

import skip.lib.*

internal suspend fun RetroStatsView.load() = MainActor.run {
    // The loaded flag makes every later call return at once.
    if (this.loaded) { return@run }
    this.loaded = true
    // league tier per club id
    val tiers = dictionaryOf<String, Int>()
    for (dto in allClubs.sref()) {
        tiers[dto.id] = dto.leagueTier
    }

    try {
        val all = api.allPlayers(leagueID)
        // A player whose club id has no tier entry never matches.
        val mine = all.filter { tiers[it.clubID] == ownTier }
        entries = mine.map { dto ->
            RetroStatsView.Entry(
                dto.player.id,
                dto.player.name,
                dto.clubID,
                dto.clubName,
                dto.player.goalsLeague,
                dto.player.yellowCards,
                dto.player.redCards,
            )
        }
        if (entries.isEmpty) { status = "Keine Daten." }
    } catch (e: Throwable) {
        val err = e.aserror()
        status = "Fehler: ${err}"
    }
}
