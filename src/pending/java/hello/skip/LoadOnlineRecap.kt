/*
 * Builds the season recap for the user's own club in an online league, returning a one-element
 * array, or an empty one when any step yields nothing.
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

private suspend fun LeagueTableView.loadOnlineRecap(g: GameState): Array<SeasonRecap> {
    // Uses the full club list, falling back to clubs only when allClubs is empty.
    val src = (if (allClubs.isEmpty) clubs else allClubs).sref()
    val myClub = src.first { it.isOwn } ?: return arrayOf<SeasonRecap>()
    val id = try { UUID(uuidString = myClub.id) } catch (e: NullReturnException) { null } ?: return arrayOf<SeasonRecap>()
    // A failed recap fetch becomes null rather than aborting the recap.
    val managed = try { api.getSeasonRecap(league.id) } catch (e: Throwable) { null }
    val extras = OnlineSeasonRecap.extras(managed = managed, fullField = src, myClubId = myClub.id)
    val recap = SeasonRecapBuilder.build(g, id, extras) ?: return arrayOf<SeasonRecap>()
    OnlineSeasonRecap.markSeen(leagueId = league.id, season = seasonNumber)
    return arrayOf(recap)
}
