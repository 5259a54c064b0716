/*
 * Acts as a one-argument callback that forwards its argument, together with two values captured at
 * construction, to one of 22 view helpers chosen by kind. The captured values are stored as Any
 * and cast back per kind. first and second must therefore have the types that the kind's branch
 * expects, or the cast throws ClassCastException.
 */
package hello.skip

import android.content.Context
import kicker.game.core.CheatInfo
import kicker.game.core.Player
import kicker.online.core.GameEventDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.MatchDTO
import kicker.online.core.MatchdayDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.SponsorOfferDTO
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.Set
import skip.lib.Tuple2
import skip.ui.Color
import skip.ui.GeometryProxy

internal class ViewDispatchFunction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Function1<Any, Any?> {
    /**
     * Shortcut for the league table replay filter, which fixes kind 2.
     */
    constructor(first: LeagueTableView, second: Set<Int>) : this(2, first, second)

    /**
     * Argument order differs by branch, so check the callee's order when adding one. Kind 2 passes
     * second before first, kind 10 passes p1 first, and kinds 6 and 18 put p1 between first and
     * second.
     */
    override fun invoke(p1: Any): Any? {
        // Any kind not listed here, such as a negative value or anything above 20, reaches
        // standingRowAt in the else branch.
        return when (kind) {
            2 -> LeagueTableView.replayFilter(second as Set<Int>, first as LeagueTableView, p1 as ReplayData)
            11 -> RetroSponsorView.offerRow(first as RetroSponsorView, second as String, p1 as SponsorOfferDTO)
            10 -> RetroPositionsView.positionSlotAt(p1 as Int, second as PlayerDTO, first as RetroPositionsView)
            8 -> RetroEventsView.eventLayout(first as RetroEventsView, second as GameEventDTO, p1 as GeometryProxy)
            9 -> RetroEventsView.titleLayout(first as RetroEventsView, second as String, p1 as GeometryProxy)
            15 -> SoloHubView.hubLayout(first as SoloHubView, second as String, p1 as GeometryProxy)
            // Here p1 and second are both Int; second is fixed at construction, while p1 comes
            // from each call.
            17 -> SoloMiscView.colorCell(first as Color, second as Int, p1 as Int)
            18 -> SoloMiscView.itemAt(first as Array<Int>, p1 as Int, second as SoloMiscView)
            16 -> SoloLineupView.onPlayerDrag(first as SoloLineupView, second as Player, p1 as CGPoint)
            3 -> mainEffect(first as androidx.activity.q, second as androidx.activity.p0, p1 as androidx.compose.runtime.a0)
            1 -> `RetroStatsView$load$2`.matchesTier(first as kotlin.jvm.internal.e0, second as RetroStatsView, p1 as MarketPlayerDTO)
            12 -> RetroStatsView.statsRow(first as Array<*>, second as RetroStatsView, p1 as Tuple2<*, *>)
            0 -> `LeagueTableView$buildHumanReplays$2`.toReplayData(first as LeagueTableView, second as MatchdayDTO, p1 as MatchDTO)
            4 -> OnlineView.rowAt(first as OnlineView, second as Array<*>, p1 as Int)
            5 -> PhoneChartRotation.rotationEffect(first as Context, second as PhoneChartRotation, p1 as androidx.compose.runtime.a0)
            6 -> PixelDigit.segmentAt(first as Array<Boolean>, p1 as Int, second as PixelDigit)
            7 -> RetroContractsView.contractRowAt(first as RetroContractsView, second as PlayerDTO, p1 as Int)
            13 -> SoloContractsView.contractOptionAt(first as SoloContractsView, second as Player, p1 as Int)
            14 -> SoloEvaluationView.evaluationRow(first as Set<Int>, second as SoloEvaluationView, p1 as Player)
            19 -> SoloMiscView.cheatGesture(first as CheatInfo, second as SoloMiscView, p1 as CGPoint)
            20 -> SoloPlayerInfoView.infoRow(first as String, second as SoloPlayerInfoView, p1 as Player)
            else -> SoloSeasonEndView.standingRowAt(first as SoloSeasonEndView, second as Array<*>, p1 as Int)
        }
    }
}
