/*
 * Wraps ReplayStadiumCanvas as a View; body composes the canvas from the stored scene and track
 * layouts, whose entries may be null.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.View

internal class ReplayStadiumView(scene: ReplayStadiumScene, layouts: Array<TrackLayout?>): View {
    val scene: ReplayStadiumScene = scene.sref()
    val layouts: Array<TrackLayout?> = layouts.sref()

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ReplayStadiumCanvas(scene = scene, layouts = layouts).Compose(composectx)
        }
    }
}
