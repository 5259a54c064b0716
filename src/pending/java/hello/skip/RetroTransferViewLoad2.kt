/*
 * Reloads the transfer screen's market, offers, sorted squad and capital from the API in sequence,
 * toggling busy around the work.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.Tuple2
import skip.lib.aserror

internal object RetroTransferViewLoad2 {

    /**
     * Orders by position first, then by higher skill, since skill is negated: same position with
     * skills 80 and 60 gives -80 < -60, so 80 comes first.
     */
    fun precedes(a: PlayerDTO, b: PlayerDTO): Boolean {
        return Tuple2(a.position, -PlayerPos.skill(a)) < Tuple2(b.position, -PlayerPos.skill(b))
    }

    suspend fun load(view: RetroTransferView) {
        view.busy = true
        // A failing call skips the remaining ones, and fields already assigned keep their new
        // values.
        try {
            view.market = view.api.transferList(view.leagueID)
            view.offers = view.api.ownOffers(view.leagueID)
            view.squad = view.api.ownPlayers(view.leagueID).sorted({ a, b -> precedes(a, b) })
            view.capital = view.api.finances(view.leagueID).capital
            view.status = ""
        } catch (e: Throwable) {
            view.status = "Fehler: " + e.aserror()
            view.error = true
        }
        view.busy = false
    }
}
