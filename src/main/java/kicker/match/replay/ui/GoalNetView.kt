package kicker.match.replay.ui

import androidx.compose.runtime.Composer
import skip.lib.max
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ZStack

/// The goal overlay's content for ReplayGoalView: variant 0 is the body (a ZStack of the
/// layers), any other variant the layers alone.
internal class GoalNetView(val view: ReplayGoalView, val variant: Int) : (ComposeContext, Composer, Int) -> ComposeResult {
    val goalGeometry: ReplayGoalGeometry
        get() = view.geometry

    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        val content = if (variant == 0) goalNetBody(this) else goalNetLayers(this)
        content.Compose(context, composer, changed)
        return ComposeResult.ok
    }
}

/// Body content of a GoalNetView: one ZStack holding the goal layers.
internal fun goalNetBody(view: GoalNetView): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        ZStack { -> goalNetLayers(view) }.Compose(composectx)
        ComposeResult.ok
    }
}

/// Shadow, net veil, net mesh and frame, back to front.
internal fun goalNetLayers(view: GoalNetView): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        val goalGeometry = view.goalGeometry
        TributeGoalShadowShape(goalGeometry)
            .fill(TributeReplayStyle.goalShadow)
            .Compose(composectx)
        // The same lattice is drawn twice: the false variant is filled as the veil and the true
        // variant is stroked as the mesh.
        TributeGoalNetShape(goalGeometry, false)
            .fill(TributeReplayStyle.goalNetVeil)
            .Compose(composectx)
        TributeGoalNetShape(goalGeometry, true)
            .stroke(TributeReplayStyle.goalNetMesh, lineWidth = 1.0)
            .Compose(composectx)
        GoalFrameShape(goalGeometry)
            .stroke(TributeReplayStyle.goalFrame, lineWidth = max(2.0, TributeReplayStyle.goalFrameRatio * (goalGeometry.rightX - goalGeometry.leftX)))
            .Compose(composectx)
        ComposeResult.ok
    }
}
