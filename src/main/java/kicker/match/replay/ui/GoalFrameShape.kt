/*
 * Draws a goal's wireframe from eight straight segments whose ends come from the geometry's four
 * lines, ignoring the rect passed in.
 */
package kicker.match.replay.ui

import skip.lib.CGRect
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Path
import skip.ui.Shape

class GoalFrameShape(val frame: ReplayGoalGeometry) : Shape {

    override fun path(rect: CGRect): Path {
        var path = Path()
        // Each pair links matching ends of two lines or spans one line end to end; the base and
        // rear-base lines never span their own ends.
        for (line in arrayOf(
            Tuple2(frame.baseLine().element0, frame.frontTopLine().element0),
            Tuple2(frame.baseLine().element1, frame.frontTopLine().element1),
            Tuple2(frame.frontTopLine().element0, frame.frontTopLine().element1),
            Tuple2(frame.frontTopLine().element0, frame.rearTopLine().element0),
            Tuple2(frame.frontTopLine().element1, frame.rearTopLine().element1),
            Tuple2(frame.rearTopLine().element0, frame.rearTopLine().element1),
            Tuple2(frame.rearTopLine().element0, frame.rearBaseLine().element0),
            Tuple2(frame.rearTopLine().element1, frame.rearBaseLine().element1)
        ).sref()) {
            // Moving first makes each pair its own subpath rather than a chain from the previous
            // point.
            path.move(line.element0)
            path.addLine(line.element1)
        }
        return path.sref()
    }
}
