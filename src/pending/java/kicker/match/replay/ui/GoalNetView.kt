package kicker.match.replay.ui

import skip.lib.max
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ZStack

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
        GoalShadowShape(goalGeometry)
            .fill(TributeReplayStyle.goalShadow)
            .Compose(composectx)
        // The same lattice is drawn twice: the false variant is filled as the veil and the true
        // variant is stroked as the mesh.
        NetFieldLattice(goalGeometry, false)
            .fill(TributeReplayStyle.goalNetVeil)
            .Compose(composectx)
        NetFieldLattice(goalGeometry, true)
            .stroke(TributeReplayStyle.goalNetMesh, lineWidth = 1.0)
            .Compose(composectx)
        PostRailRails(goalGeometry)
            .stroke(TributeReplayStyle.goalFrame, lineWidth = max(2.0, TributeReplayStyle.goalFrameRatio * (goalGeometry.maxX - goalGeometry.minX)))
            .Compose(composectx)
        ComposeResult.ok
    }
}
