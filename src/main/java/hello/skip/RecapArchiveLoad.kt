/*
 * Gets the recap for one season of an online league, or null if none can be had. For the season
 * that is still running, the recap is rebuilt from the finale mirror. Any other season is fetched
 * from the archive API and built with the league's settings.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import kicker.game.core.SeasonRecap
import kicker.online.core.OnlineSeasonRecap
import kicker.online.core.SeasonRecapBundleDTO
import kicker.tribute.ui.RecapArchiveItem
import kotlin.jvm.internal.Ref

internal suspend fun loadRecapArchive(
    liveRecap: Ref.ObjectRef<RecapArchiveItem?>,
    view: LeagueTableView,
    lid: String,
    saison: Int,
    l: OnlineLeagueDTO
): SeasonRecap? {
    val live = liveRecap.element
    // The running season is rebuilt from the finale mirror instead of the archive.
    if (live != null && live.id == saison) {
        return view.loadOnlineRecap(view.seasonFinaleMirror()).first
    }
    var dto: SeasonRecapBundleDTO?
    try {
        // Any failure of the archive call, including a network error, is treated like a missing
        // recap.
        dto = view.api.getArchivedSeasonRecap(lid, saison)
    } catch (_: Throwable) {
        dto = null
    }
    val secureDto = dto ?: return null
    // If the league leaves points per win or start year null, 3 and 1990 are used.
    return OnlineSeasonRecap.build(
        secureDto,
        l.pointsPerWin ?: 3,
        l.startYear ?: 1990,
        l.currencyLabel,
        l.moneyScale,
        l.world ?: ""
    )
}
