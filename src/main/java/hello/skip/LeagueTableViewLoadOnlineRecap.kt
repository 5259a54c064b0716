/*
 * Resolves the own club from the loaded clubs and hands it, with the fetched server recap, to
 * SeasonRecapBuilder. The result comes back as an array of zero or one recap.
 */
package hello.skip

import kicker.game.core.GameState
import kicker.game.core.SeasonRecap
import kicker.game.core.SeasonRecapBuilder
import kicker.online.core.OnlineSeasonRecap
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.NullReturnException
import skip.lib.arrayOf
import skip.lib.sref

// Builds the own club's season recap from the server's recap data. Empty when
// the own club or its id can't be resolved, or no recap can be built.
internal suspend fun LeagueTableView.loadOnlineRecap(g: GameState): Array<SeasonRecap> {
    // Prefers allClubs and falls back to clubs when it is empty. If no own club is found, the view
    // reloads once and searches again before giving up.
    var pool = (if (allClubs.isEmpty()) clubs else allClubs).sref()
    if (pool.first(where = { it.isOwn }) == null) {
        load()
        pool = (if (allClubs.isEmpty()) clubs else allClubs).sref()
    }
    val own = pool.first(where = { it.isOwn }) ?: return arrayOf()
    // The club id must parse as a UUID. Otherwise the recap cannot be keyed and the result is
    // empty.
    val ownClubId = (try { UUID(own.id) } catch (e: NullReturnException) { null }) ?: return arrayOf()
    // A failed fetch still builds the recap, just without the server's extras.
    val raw = try { api.getSeasonRecap(league.id) } catch (e: Throwable) { null }
    // raw is null when the fetch failed, and the extras are still derived from the pool and own
    // id.
    val serverExtras = OnlineSeasonRecap.extras(raw, pool, own.id)
    val recap = SeasonRecapBuilder.build(g, ownClubId, serverExtras) ?: return arrayOf()
    return arrayOf(recap)
}
