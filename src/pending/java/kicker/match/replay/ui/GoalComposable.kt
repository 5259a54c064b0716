package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import skip.lib.max
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ZStack

/** Stacks the goal layers in a [ZStack]. */
internal fun goalStack(view: GoalView): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    ZStack(content = { ComposeBuilder(goalLayers(view)) }).Compose(composectx)
}

/** Draws the goal: shadow, net veil, net mesh and frame. */
internal fun goalLayers(view: GoalView): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val goal = view.goal
    GoalShadowShape(goal).fill(TributeReplayStyle.goalShadow).Compose(composectx)
    GoalNetShape(goal, false).fill(TributeReplayStyle.goalNetVeil).Compose(composectx)
    GoalNetShape(goal, true).stroke(TributeReplayStyle.goalNetMesh, 1.0).Compose(composectx)
    val frame = GoalFrameShape(goal)
    val frameColor = TributeReplayStyle.goalFrame
    val postSpan = goal.rightPost - goal.leftPost
    frame.stroke(frameColor, max(2.0, TributeReplayStyle.goalFrameRatio * postSpan)).Compose(composectx)
    ComposeResult.ok
}
