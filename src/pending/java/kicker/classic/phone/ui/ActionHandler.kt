/*
 * Wraps many unrelated one-argument callbacks in a single Function1 type. Each instance holds a
 * captured receiver in target and a fixed caseIndex, and invoke casts target and its argument to
 * the types that case expects. A case either wraps a row builder in a ComposeBuilder for a list
 * view, forwards to a static helper on a model type, assigns a property and returns Unit, or
 * returns a Boolean comparison. caseIndex is a val, so one instance always runs the same branch.
 */
package kicker.classic.phone.ui

import kicker.game.core.GoalEvent
import kicker.game.core.League
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayoffPair
import kicker.game.core.RelegationPair
import kicker.game.core.RelegationState
import kicker.game.core.SavedTotoEntry
import kicker.game.core.ScenarioConfig
import kicker.game.core.SeasonEngine
import kicker.game.core.SeasonRecap
import kicker.game.core.Team
import kicker.game.core.TotoTicket
import kicker.game.core.TransferOffer
import kicker.match.replay.ui.ReplayFieldView
import kicker.match.replay.ui.ReplayGoal
import kicker.match.replay.ui.ReplayIndexedList
import kicker.match.replay.ui.ReplayOverlayContent
import kicker.match.replay.ui.ReplayOverlayView
import kicker.match.replay.ui.ReplayPathState
import kicker.match.replay.ui.ReplayPreviewEntry
import kicker.match.replay.ui.ReplayScenePreviewCatalog
import kicker.match.replay.ui.ReplayScenePreviewCategory
import kicker.match.replay.ui.ReplaySceneView
import kicker.match.replay.ui.ReplaySelectionState
import kicker.match.replay.ui.ReplayTimelineState
import kicker.match.replay.ui.TimeWindowCursor
import kicker.match.replay.ui.TributeReplayFixture
import kicker.online.core.CupDTO
import kicker.tribute.ui.HubDestination
import kicker.tribute.ui.HubTab
import kicker.tribute.ui.LineupEntry
import kicker.tribute.ui.LineupRowContent
import kicker.tribute.ui.LineupView
import kicker.tribute.ui.SpielebilanzRow
import kicker.tribute.ui.TributeIndexedView
import kicker.tribute.ui.TributeListView
import kicker.tribute.ui.TributeRowContent
import kicker.tribute.ui.TributeWorldOption

import skip.lib.Array
import skip.lib.Set
import skip.ui.ComposeBuilder
import skip.ui.GeometryProxy

/**
 * target is typed Any? so one class can capture any receiver. A caseIndex paired with the wrong
 * target or argument type fails at the cast with ClassCastException, not at construction.
 */
class ActionHandler(val target: Any?, val caseIndex: Int): Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // In the row-builder cases, the list view and the current element go to a content
                // object. A trailing constant, where one is present, is passed through unchanged.
                return ComposeBuilder(PlayerRowContent(target as PlayerListView, p1 as Player, 3))
            }
            1 -> {
                return ComposeBuilder(androidx.compose.foundation.lazy.k(target as IndexedRowsView, p1 as Int, 6))
            }
            2 -> {
                return ComposeBuilder(SpielebilanzRowContent(target as SpielebilanzListView, p1 as SpielebilanzRow))
            }
            3 -> {
                return ComposeBuilder(androidx.compose.foundation.lazy.k(target as IndexedItemsView, p1 as Int, 7))
            }
            4 -> {
                return ComposeBuilder(androidx.compose.foundation.contextmenu.h(24, p1 as TributeWorldOption, target as TributeWorldPicker))
            }
            5 -> {
                // The helper cases (5–14, 19, 23, 27) return whatever the static helper returns,
                // so the result type depends on the case and callers must know which index they
                // built.
                return League.setTeamIDsFrom(target as League, p1 as Array<String>)
            }
            6 -> {
                return PlayoffPair.assignGames(target as PlayoffPair, p1 as Array<String>)
            }
            7 -> {
                return RelegationPair.assignGames(target as RelegationPair, p1 as Array<String>)
            }
            8 -> {
                return RelegationState.assignPairs(target as RelegationState, p1 as Array<String>)
            }
            9 -> {
                return SavedTotoEntry.assignTicket(target as SavedTotoEntry, p1 as TotoTicket)
            }
            10 -> {
                return ScenarioConfig.assignLeagueNames(target as ScenarioConfig, p1 as Array<String>)
            }
            11 -> {
                // Unlike the neighbouring cases, the captured receiver here is a GoalEvent rather
                // than an instance of the helper's own type. Each call tests one Player against
                // that event.
                return SeasonEngine.scorerMatches(target as GoalEvent, p1 as Player)
            }
            12 -> {
                return SeasonRecap.applyCards(target as SeasonRecap, p1 as Array<String>)
            }
            13 -> {
                return TotoTicket.updateTips(target as TotoTicket, p1 as Array<Int?>)
            }
            14 -> {
                return ReplayScenePreviewCatalog.belongsToCategory(target as ReplayScenePreviewCategory, p1 as ReplayPreviewEntry)
            }
            15 -> {
                return ComposeBuilder(androidx.compose.foundation.contextmenu.h(28, p1 as GeometryProxy, target as ReplaySceneView))
            }
            16 -> {
                // The argument order differs from cases 1 and 3: the Int index comes first and the
                // list view second.
                return ComposeBuilder(androidx.compose.foundation.lazy.k(p1 as Int, target as ReplayIndexedList, 8))
            }
            17 -> {
                // The property setter shares the value and wraps the write in willmutate/didmutate.
                (target as ReplayPathState).items = p1 as Array<*>
                // Setter cases return Unit explicitly because invoke must return Any? for every
                // branch.
                return Unit
            }
            18 -> {
                return ComposeBuilder(androidx.compose.foundation.contextmenu.h(29, p1 as GeometryProxy, target as ReplayFieldView))
            }
            19 -> {
                return TributeReplayFixture.matchesBeatGoal(target as TributeReplayFixture, p1 as ReplayGoal)
            }
            20 -> {
                (target as ReplayTimelineState).cursor = p1 as TimeWindowCursor
                return Unit
            }
            21 -> {
                return ComposeBuilder(ReplayOverlayContent(0, target as ReplayOverlayView, p1 as GeometryProxy))
            }
            22 -> {
                (target as ReplaySelectionState).selectedItems = p1 as Set<*>
                return Unit
            }
            23 -> {
                return CupDTO.assignInternationalClubs(target as CupDTO, p1 as Array<String>)
            }
            24 -> {
                return ComposeBuilder(TributeRowContent(target as TributeListView, p1 as Int, 0))
            }
            25 -> {
                // Returns true only when the team's id equals the offer's buyerTeamID; no other
                // field is compared.
                return ((p1 as Team).id == (target as TransferOffer).buyerTeamID)
            }
            26 -> {
                // target is cast to a nullable PlayerPosition, so a null capture is accepted and
                // the player's position is then compared against null.
                return ((p1 as Player).position == target as PlayerPosition?)
            }
            27 -> {
                return HubDestination.matchesTab(target as HubTab, p1 as HubDestination)
            }
            28 -> {
                return ComposeBuilder(LineupRowContent(target as LineupView, p1 as LineupEntry))
            }
            else -> {
                // Any caseIndex outside 0–28, including negatives, lands here. An unknown index is
                // not rejected but treated as a TributeIndexedView builder, and it fails at the
                // cast if target has another type.
                return ComposeBuilder(androidx.compose.foundation.lazy.k(target as TributeIndexedView, p1 as Int, 10))
            }
        }
    }
}
