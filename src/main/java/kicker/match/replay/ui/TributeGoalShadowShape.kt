/*
 * Draws the goal's ground shadow as the convex hull of eight points: the four base corners and
 * their `shadowPoint` projections. Front corners are projected at the full goal height, and rear
 * corners at that height times `goalRearHeightRatio`. The hull is built with the monotone-chain
 * method (sorted points, a lower pass and an upper pass) and closed into one polygon.
 */
package kicker.match.replay.ui

import skip.ui.Shape

import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Path
import skip.ui.ShapeCompanion

class TributeGoalShadowShape(val geometry: ReplayGoalGeometry) : Shape {

    /**
     * Cross product of OA and OB vectors
     * (i.e., z-component of their 3D cross product).
     * A positive value indicates a counter-clockwise turn,
     * negative indicates clockwise, and zero indicates
     * collinear.
     */
    internal companion object: ShapeCompanion {
        private fun crossProduct(O: CGPoint, A: CGPoint, B: CGPoint): Double {
            return (A.x - O.x) * (B.y - O.y) - (A.y - O.y) * (B.x - O.x)
        }
    }

    override fun path(rect: CGRect): Path {
        // Sorting by x, then by y, is required for both hull passes below to walk the points in
        // order.
        val points = arrayOf(geometry.baseLine().element0, geometry.baseLine().element1, geometry.rearBaseLine().element0, geometry.rearBaseLine().element1, ReplayGoalGeometry.shadowPoint(geometry.goalHeight(), geometry.baseLine().element0), ReplayGoalGeometry.shadowPoint(geometry.goalHeight(), geometry.baseLine().element1), ReplayGoalGeometry.shadowPoint(geometry.goalHeight() * TributeReplayStyle.goalRearHeightRatio, geometry.rearBaseLine().element0), ReplayGoalGeometry.shadowPoint(geometry.goalHeight() * TributeReplayStyle.goalRearHeightRatio, geometry.rearBaseLine().element1)).sorted(by = { a, b -> a.x < b.x || (a.x == b.x && a.y < b.y) })
        var lower = arrayOf<CGPoint>()
        for (point in points.sref()) {
            // A cross product of zero or less drops the middle point, so collinear points never
            // stay on the hull. For example, O(0,0), A(1,0), B(1,1) gives 1, and A is kept.
            while (lower.count >= 2 && TributeGoalShadowShape.crossProduct(lower[lower.count - 2], lower[lower.count - 1], point) <= 0.0) {
                lower.removeLast()
            }
            lower.append(point)
        }
        var upper = arrayOf<CGPoint>()
        for (point in points.reversed()) {
            while (upper.count >= 2 && TributeGoalShadowShape.crossProduct(upper[upper.count - 2], upper[upper.count - 1], point) <= 0.0) {
                upper.removeLast()
            }
            upper.append(point)
        }
        // The last point of each chain is the first point of the other, so removing both avoids
        // listing the two end points twice.
        lower.removeLast()
        upper.removeLast()
        val hull = (lower + upper).sref()
        var shape = Path()
        val first = hull.first.sref()
        // The path comes out empty only if the hull is empty. That happens, for example, when all
        // eight points coincide and each chain shrinks to nothing.
        if (first == null) {
            return shape.sref()
        }
        shape.move(to = first)
        for (point in hull.dropFirst()) {
            shape.addLine(to = point)
        }
        shape.closeSubpath()
        return shape.sref()
    }
}
