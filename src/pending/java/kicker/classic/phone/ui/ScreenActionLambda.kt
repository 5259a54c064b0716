/*
 * Runs one of 29 behaviours on a single untyped argument, chosen by the kind number fixed at
 * construction, with target as the captured receiver. Each branch casts target and p1 to the types
 * that kind expects, so a mismatched pair throws ClassCastException when invoke runs, not at
 * construction. A branch does one of three things: it wraps row or geometry content in a
 * ComposeBuilder, it forwards to a static apply or evaluate helper and returns that result, or it
 * stores p1 into a field of the target and returns Unit. Any kind outside 0 to 28, negative values
 * included, falls to the SeasonRecapStatusDTO branch.
 */
package kicker.classic.phone.ui

import kicker.game.core.Bet
import kicker.game.core.BettingEngine
import kicker.game.core.GoalEvent
import kicker.game.core.League
import kicker.game.core.MatchResult
import kicker.game.core.Player
import kicker.game.core.PlayoffPair
import kicker.game.core.RelegationPair
import kicker.game.core.RelegationState
import kicker.game.core.SavedTotoEntry
import kicker.game.core.ScenarioConfig
import kicker.game.core.SeasonEngine
import kicker.game.core.SeasonRecap
import kicker.game.core.TotoTicket
import kicker.match.replay.ui.ReplayGoal
import kicker.match.replay.ui.ReplayScenePreviewCatalog
import kicker.match.replay.ui.ReplayScenePreviewCategory
import kicker.match.replay.ui.TributeReplayFixture
import kicker.match.replay.ui.ReplayPlayEvent
import kicker.match.replay.ui.ReplayStateStruct
import kicker.match.replay.ui.Vector2
import kicker.match.replay.ui.ReplayOverlayView2
import kicker.match.replay.ui.ReplayInfoView
import kicker.match.replay.ui.ReplayAnnotationView
import kicker.match.replay.ui.ReplayCursorState
import kicker.match.replay.ui.BallSizeView
import kicker.match.replay.ui.ReplayContentLambda
import kicker.match.replay.ui.SceneClock
import kicker.match.replay.ui.TributeReplayLayout
import kicker.match.replay.ui.ReplayTimerState
import kicker.match.replay.ui.ReplaySetState
import kicker.match.replay.ui.ReplayArrayState
import kicker.online.core.CupDTO
import kicker.online.core.LineupDTO
import kicker.online.core.SeasonRecapStatusDTO
import kicker.tribute.ui.TributeWorldOption
import kicker.tribute.ui.MatchBalanceRow
import skip.lib.Array
import skip.lib.Set
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.GeometryProxy
import kotlin.jvm.functions.Function1

// One-argument callbacks and row builders; kind selects which one runs on the captured target.
class ScreenActionLambda(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Row builder for a Player: the frame is captured once and each call passes one player,
        // which PlayerRowContent variant 3 turns into a row.
        0 -> {
            val frame = target as ReplayReferenceFrame
            val player = p1 as Player
            ComposeBuilder(PlayerRowContent(frame, player, 3))
        }
        // Kinds 1 and 3 take an Int position, so they fit a ForEach over an index range and pass
        // the captured view and the index to the same builder with different codes.
        1 -> {
            val field = target as NicknameField
            val index = p1 as Int
            ComposeBuilder(androidx.compose.foundation.lazy.k(field, index, 6))
        }
        2 -> {
            val screen = target as GameBalanceScreen
            val row = p1 as MatchBalanceRow
            ComposeBuilder(BalanceRowContent(screen, row))
        }
        // SponsorSectionContent section 1 creates this kind with an AdvertisingScreen and calls it
        // with each index from 0 until slotRows.count.
        3 -> {
            val screen = target as AdvertisingScreen
            val index = p1 as Int
            ComposeBuilder(androidx.compose.foundation.lazy.k(screen, index, 7))
        }
        // p1 is one TributeWorldOption and the shared SelectionState is captured, so every option
        // row reads the same selection.
        4 -> {
            val selection = target as SelectionState
            val option = p1 as TributeWorldOption
            ComposeBuilder(androidx.compose.foundation.contextmenu.h(24, option, selection))
        }
        // Kinds 5 to 14 pass target first and p1 second to a static helper and return its result
        // unchanged as Any?.
        5 -> BettingEngine.evaluate(target as Bet, p1 as MatchResult)
        6 -> League.applyArray(target as League, p1 as Array<*>)
        7 -> PlayoffPair.applyArray(target as PlayoffPair, p1 as Array<*>)
        8 -> RelegationPair.applyArray(target as RelegationPair, p1 as Array<*>)
        9 -> RelegationState.applyArray(target as RelegationState, p1 as Array<*>)
        10 -> SavedTotoEntry.applyTicket(target as SavedTotoEntry, p1 as TotoTicket)
        11 -> ScenarioConfig.applyArray(target as ScenarioConfig, p1 as Array<*>)
        12 -> SeasonEngine.goalForPlayer(target as GoalEvent, p1 as Player)
        13 -> SeasonRecap.applyArray(target as SeasonRecap, p1 as Array<*>)
        14 -> TotoTicket.applyArray(target as TotoTicket, p1 as Array<*>)
        // The event mutates itself, and Unit is returned so the when expression still yields a
        // value for Function1.
        15 -> {
            val event = target as ReplayPlayEvent
            val vector = p1 as Vector2
            event.applyVector(vector)
            Unit
        }
        // p1 is passed through sref() and then stored in stepState. The store sits between
        // willmutate() and didmutate() on the same target, and kinds 21, 24 and 26 repeat this
        // pattern for items, timerState and elements.
        16 -> {
            val k1 = target as ReplayStateStruct
            val p0 = (p1 as Vector2).sref() as Vector2
            k1.willmutate()
            k1.stepState = p0
            k1.didmutate()
            Unit
        }
        // Kinds 17, 19 and 22 receive the GeometryProxy of the enclosing layout and hand it,
        // together with the captured view and a distinct code, to the same builder.
        17 -> {
            val overlay = target as ReplayOverlayView2
            val proxy = p1 as GeometryProxy
            ComposeBuilder(androidx.compose.foundation.contextmenu.h(26, proxy, overlay))
        }
        // Returns the catalog's answer for the cursor state p1 against the captured category.
        18 -> ReplayScenePreviewCatalog.isInCategory(target as ReplayScenePreviewCategory, p1 as ReplayCursorState)
        19 -> {
            val info = target as ReplayInfoView
            val proxy = p1 as GeometryProxy
            ComposeBuilder(androidx.compose.foundation.contextmenu.h(28, proxy, info))
        }
        // Unlike kinds 1 and 3, this kind passes the index before the captured view.
        20 -> {
            val ballSize = target as BallSizeView
            val index = p1 as Int
            ComposeBuilder(androidx.compose.foundation.lazy.k(index, ballSize, 8))
        }
        21 -> {
            val c = target as ReplayArrayState
            val p0 = (p1 as Array<*>).sref() as Array<*>
            c.willmutate()
            c.items = p0
            c.didmutate()
            Unit
        }
        22 -> {
            val annotation = target as ReplayAnnotationView
            val proxy = p1 as GeometryProxy
            ComposeBuilder(androidx.compose.foundation.contextmenu.h(29, proxy, annotation))
        }
        23 -> TributeReplayFixture.applyGoal(target as TributeReplayFixture, p1 as ReplayGoal)
        24 -> {
            val k1 = target as SceneClock
            val p0 = (p1 as ReplayTimerState).sref() as ReplayTimerState
            k1.willmutate()
            k1.timerState = p0
            k1.didmutate()
            Unit
        }
        // Builds the layout's content through ReplayContentLambda variant 0, using both the
        // captured layout and the proxy.
        25 -> {
            val layout = target as TributeReplayLayout
            val proxy = p1 as GeometryProxy
            ComposeBuilder(ReplayContentLambda(0, layout, proxy))
        }
        26 -> {
            val k1 = target as ReplaySetState
            val p0 = (p1 as Set<*>).sref() as Set<*>
            k1.willmutate()
            k1.elements = p0
            k1.didmutate()
            Unit
        }
        // Kinds 27, 28 and the fallback apply an array to an online DTO. Because the fallback also
        // catches every unlisted kind, a wrong kind shows up as a ClassCastException on the
        // SeasonRecapStatusDTO cast.
        27 -> CupDTO.applyArray(target as CupDTO, p1 as Array<*>)
        28 -> LineupDTO.applyArray(target as LineupDTO, p1 as Array<*>)
        else -> SeasonRecapStatusDTO.applyArray(target as SeasonRecapStatusDTO, p1 as Array<*>)
    }
}
