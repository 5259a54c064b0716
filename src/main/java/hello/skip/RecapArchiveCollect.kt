/*
 * Runs the archive recap load through Async.run and returns the same recap or null that the load
 * itself gives.
 */
package hello.skip

import kicker.game.core.SeasonRecap
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.RecapArchiveItem
import kotlin.jvm.internal.Ref
import skip.lib.Async

internal suspend fun collectRecapArchive(
    liveRecap: Ref.ObjectRef<RecapArchiveItem?>,
    view: LeagueTableView,
    lid: String,
    l: OnlineLeagueDTO,
    saison: Int
): SeasonRecap? =
    Async.run { loadRecapArchive(liveRecap, view, lid, saison, l) }
