/*
 * Builds one part of the manager points screen, chosen by the case index it is given, each time it
 * is invoked with a compose context. Every case reads from the same ManagerListOwner, mostly its
 * state's score-ordered manager list. Several cases delegate their inner content to
 * ComposeBuilderSupplier, CampActionLambda or PlayerManagerSelector, each created with the owner
 * and a numeric selector. The outer layout, such as frames, padding, borders and backgrounds, is
 * applied here.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.Manager
import skip.lib.Array
import skip.lib.infinity
import skip.lib.optionalmap
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.VStack

// Composes one section of the manager points screen, chosen by caseIndex.
internal class ManagerListContent(
    private val caseIndex: Int,
    private val owner: ManagerListOwner,
) {
    /**
     * Case 1 returns the VStack's compose result directly from invoke, because run is inline. The
     * other cases end at ComposeResult.ok.
     */
    @Composable operator fun invoke(composectx: ComposeContext): ComposeResult {
      run {
       when (caseIndex) {
       0 -> {
                // A header strip with a translucent background and a one-point bottom divider,
                // composed above the rows.
                HStack(spacing = 16.0, content = {
                    ScoreBanner.separatorLabel()
                }).font(TributeFont.body(14.0))
                    .foregroundColor(Palette.foreground.opacity(0.65))
                    .padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.vertical, 14.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Palette.background.opacity(0.5))
                    .overlay(Rectangle().fill(Palette.foreground.opacity(0.25)).frame(height = 1.0), Alignment.bottom)
                    .Compose(composectx)
// Each row is keyed by its position in the enumerated list, so identity follows rank order and not
// the manager.
ForEach(Array(owner.state.managersByScore.enumerated()), id = { tuple -> tuple.element0 }, content = CampActionLambda(owner, 3)).Compose(composectx)
            }
       1 -> {
                return VStack(spacing = 0.0, content = ComposeBuilderSupplier(owner, 0))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Palette.background).Compose(composectx)
            }
       2 -> {
                MatchReplayView(title = "MANAGERPUNKTE", subtitle = owner.subtitle).Compose(composectx)
                // On matchday 0 or 1 the screen shows the empty hint instead of the scrolling
                // list. From matchday 2 onward the list is shown.
                if (owner.state.matchDay <= 1) {
                    VStack(spacing = 24.0, content =  {
                        ScoreBanner.emptyHint()
                    }).frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .padding(Edge.Set.horizontal, 40.0)
                        .Compose(composectx)
                } else {
                    ScrollView(content = ComposeBuilderSupplier(owner, 1)).Compose(composectx)
                }
            }
       3 -> {
                // The inner frame caps the content at 1000 points wide. The outer frame then spans
                // all available width and centres that block on wide screens.
                VStack(spacing = 28.0, content = ComposeBuilderSupplier(owner, 2))
                    .frame(maxWidth = 1000.0)
                    .frame(maxWidth = Double.infinity)
                    .Compose(composectx)
            }
       else -> {
                // Finds the first manager in the score order that matches the owner's predicate.
                // Manager and rank are both derived from this one index, so they stay consistent.
                val index = owner.state.managersByScore.firstIndex(CampActionLambda(owner, 1))
                val manager: Manager? = index.optionalmap(CampActionLambda(owner, 2))
                // Rank is one-based: a first index of 0 gives rank 1, and index 4 gives rank 5.
                val rank = index.optionalmap { it + 1 }
                HStack(spacing = 36.0, content = PlayerManagerSelector(owner, rank, manager, 0))
                    .padding(28.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Color(red = 0.059, green = 0.086, blue = 0.078))
                    .overlay(Rectangle().stroke(Palette.foreground.opacity(0.3), lineWidth = 1.0))
                    .padding(Edge.Set.horizontal, 40.0).padding(Edge.Set.top, 28.0)
                    .Compose(composectx)
                // Shares the card's background and border colours with the summary card above.
                // Bottom padding here mirrors the top padding there, so the two read as one framed
                // block.
                VStack(spacing = 0.0, content = ComposeBuilderSupplier(owner, 3))
                    .background(Color(red = 0.059, green = 0.086, blue = 0.078))
                    .overlay(Rectangle().stroke(Palette.foreground.opacity(0.3), lineWidth = 1.0))
                    .padding(Edge.Set.horizontal, 40.0).padding(Edge.Set.bottom, 28.0)
                    .Compose(composectx)
            }
       }
          return ComposeResult.ok
      }
    }
}
