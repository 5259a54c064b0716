/*
 * Turns one callback class into many different ones: each instance holds an integer kind plus two
 * captured values, and invoke uses kind to choose which body to run. The arguments are cast to the
 * types that body expects, and the result is returned unchanged. A captured value or argument of
 * the wrong type for the chosen kind raises ClassCastException when the callback runs, not when it
 * is built.
 */
package hello.skip

import android.content.Context
import kicker.game.core.DragItem
import kicker.game.core.HubTile
import kicker.game.core.Player
import kicker.online.core.CupDTO
import kicker.online.core.CupFixtureDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.MatchDTO
import kicker.online.core.MatchdayDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.SponsorOfferDTO
import kotlin.jvm.functions.Function1
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Tuple2
import skip.ui.Color
import skip.ui.GeometryProxy

// Single-argument callback: forwards the captured [target] and [arg] together with the
// invocation argument to the body selected by [kind].
class CallbackDispatcher(
    val kind: Int,
    val target: Any,
    val arg: Any,
) : Function1<Any?, Any?> {

    /**
     * Swaps the order so the LeagueTableView becomes target and the struct becomes arg; callers
     * pass the view second, but branches read it through target.
     */
    constructor(struct: MutableStruct, arg: LeagueTableView, kind: Int) : this(kind, arg, struct)

    /**
     * Argument order differs from branch to branch: some bodies take target first, some arg first,
     * and p1 sits first or in the middle for several, so each line must be read on its own.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> `LeagueTableView$buildHumanReplays$2`.buildHumanReplays2(target as LeagueTableView, arg as MatchdayDTO, p1 as MatchDTO)
        1 -> `RetroStatsView$load$2`.marketPlayerEntry(target as kotlin.jvm.internal.e0, arg as RetroStatsView, p1 as MarketPlayerDTO)
        2 -> LeagueTableView.isCupEveningOffered(arg as CupDTO, target as LeagueTableView, p1 as CupFixtureDTO)
        3 -> LeagueTableView.openerFlowForNextMatch(target as CupDTO, arg as String, p1 as CupFixtureDTO)
        4 -> LeagueTableView.filterReplay(arg as Set<*>, target as LeagueTableView, p1 as ReplayData)
        // Calls a function in this package without a qualifier; p1 is the Compose runtime value,
        // and target and arg are the two captured activity objects.
        5 -> backHandlerEffect(target as androidx.activity.q, arg as androidx.activity.p0, p1 as androidx.compose.runtime.a0)
        6 -> OnlineView.selectIndex(target as OnlineView, arg as Array<*>, p1 as Int)
        7 -> PhoneChartRotation.rotationEffect(target as Context, arg as PhoneChartRotation, p1 as androidx.compose.runtime.a0)
        // Here p1 is an Int index passed between the captured Array and the PixelDigit, so kind 8
        // expects callers to invoke with a boxed Int.
        8 -> PixelDigit.segmentAt(target as Array<*>, p1 as Int, arg as PixelDigit)
        9 -> RetroContractsView.selectContractOption(target as RetroContractsView, arg as PlayerDTO, p1 as Int)
        // Unlike kind 9, the Int from p1 comes first and the view comes last.
        10 -> RetroPositionsView.assignPosition(p1 as Int, arg as PlayerDTO, target as RetroPositionsView)
        11 -> RetroSponsorView.selectSponsorOffer(target as RetroSponsorView, arg as String, p1 as SponsorOfferDTO)
        12 -> RetroStatsView.statsEntry(target as Array<*>, arg as RetroStatsView, p1 as Tuple2<*, *>)
        13 -> SoloContractsView.selectContractOption(target as SoloContractsView, arg as Player, p1 as Int)
        14 -> SoloEvaluationView.evaluatePlayer(target as Set<*>, arg as SoloEvaluationView, p1 as Player)
        15 -> SoloHubView.tileLayout(target as HubTile, arg as SoloHubView, p1 as GeometryProxy)
        16 -> SoloHubView.titleLayout(target as String, arg as SoloHubView, p1 as GeometryProxy)
        17 -> SoloLineupView.dropPlayer(target as SoloLineupView, arg as Player, p1 as CGPoint)
        18 -> SoloMiscView.colorCell(target as Color, arg as Int, p1 as Int)
        19 -> SoloMiscView.itemAt(target as Array<*>, p1 as Int, arg as SoloMiscView)
        20 -> SoloMiscView.dropItem(target as DragItem, arg as SoloMiscView, p1 as CGPoint)
        21 -> SoloPlayerInfoView.playerDetail(target as String, arg as SoloPlayerInfoView, p1 as Player)
        else -> SoloSeasonEndView.selectReward(target as SoloSeasonEndView, arg as Array<*>, p1 as Int)
    }
}
