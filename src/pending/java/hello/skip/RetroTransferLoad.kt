package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.Tuple2
import skip.lib.aserror

// MARK: 2) Datenladen

// Sortiert nach Position, innerhalb der Position nach absteigender Staerke.
private fun comparePlayers(lhs: PlayerDTO, rhs: PlayerDTO): Boolean {
    // Negated skill puts stronger players first within one position, e.g. skill 80 before 60.
    return Tuple2(lhs.position, -PlayerPos.skill(lhs)) < Tuple2(rhs.position, -PlayerPos.skill(rhs))
}

/** Laedt Markt, eigene Angebote, Kader und Kapital. */
suspend fun RetroTransferView.load() {
    busy = true
    try {
        market = api.transferList(leagueID)
        offers = api.ownOffers(leagueID)
        val players = api.ownPlayers(leagueID).sorted(isOrderedBefore = ::comparePlayers)
        squad = players
        capital = api.finances(leagueID).capital
        // Clears any earlier message once every request has succeeded.
        status = ""
    } catch (error: Throwable) {
        @Suppress("NAME_SHADOWING") val error = error.aserror()
        status = (("Fehler: " + error)!!)
        this.error = true
    }
    // Runs after both success and failure, because the catch does not rethrow.
    busy = false
}
