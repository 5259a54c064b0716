/*
 * Maps between pitch coordinates and pixel positions for the isometric goal view. point squeezes
 * the horizontal fraction, reads goal-line and depth vectors from piecewise-linear tables and
 * scales the depth vector by a remapped distance from the goal; world and ground convert between
 * screen offsets and the along/into basis, and insideNet tests a pixel against the net outline.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.sref

object PixelIsoProjectionCompanion {
    // Solve d = s·along + t·into for (s, t) with Cramer's rule.
    internal fun world(d: Vector2): Vector2 {
        // det is zero when alongPx and intoPx are parallel, so the two basis vectors must stay
        // independent.
        val det = alongPx.x * intoPx.y - intoPx.x * alongPx.y
        return Vector2(
            (d.x * intoPx.y - intoPx.x * d.y) / det,
            (alongPx.x * d.y - d.x * alongPx.y) / det,
        )
    }

    /**
     * Inverse of world: v.x steps along the goal line and v.y into the pitch.
     */
    internal fun ground(v: Vector2): Vector2 = alongPx * v.x + intoPx * v.y

    /**
     * Compresses the outer fifths: 1.0 maps to 0.84 and 0.0 to 0.08, while 0.2 to 0.8 pass
     * unchanged.
     */
    internal fun squeeze(x: Double): Double { if (x > 0.8) { return (x - 0.8) * 0.2 + 0.8 }; if (x < 0.2) return 0.2 - (0.2 - x) * 0.6; return x }

    private fun piecewise(xs: Array<Double>, ps: Array<Vector2>, x: Double): Vector2 {
        var i = 0
        // Stops at the first segment whose right end reaches x but never past the last one, so x
        // outside the table extrapolates from an end segment; xs must rise strictly and match ps
        // in length.
        while (i < xs.count - 2 && x > xs[i + 1]) {
            i += 1
        }
        // Fraction of the way from xs[i] to xs[i + 1].
        val u = (x - xs.get(i)) / (xs.get(i + 1) - xs.get(i))
        return ps.get(i) + (ps.get(i + 1) - ps.get(i)) * u
    }

    internal fun point(fx: Double, fy: Double): Vector2 { val x = squeeze(fx); return piecewise(goalLineX, goalLinePx, x) + piecewise(depthX, depthPx, x) * depth(fy - TributeReplayGeometry.goalY) }

    internal fun wideFarPostPath(lineContact: Vector2, after: Double): Vector2 {
        val inside = lineContact + lateralPx * 8.5 + behindPx * 17.0
        val wide = inside + lateralPx * 7.0 + behindPx * -13.0
        // Straight to inside over the first 55% of after, then ease-out to wide; after 0.775 gives
        // amount 0.5 and eased 0.75.
        if (after < 0.55) { val amount = after / 0.55; return lineContact + (inside - lineContact) * amount }
        val amount = (after - 0.55) / 0.45; val eased = 1 - (1 - amount) * (1 - amount); return inside + (wide - inside) * eased
    }

    // Linear up to the spot, then stretched to meet the penalty area height.
    internal fun depth(d: Double): Double { val reach = TributeReplayGeometry.penaltyHeight; if (d <= 0.0) { return paintedSpot * d / sceneSpot }; if (d <= sceneSpot) return paintedSpot * d / sceneSpot; if (d <= reach) return paintedSpot + (reach - paintedSpot) * (d - sceneSpot) / (reach - sceneSpot); return d }

    // Even-odd ray casting against the net outline.
    internal fun insideNet(p: Vector2): Boolean { var inside = false; var j = netOutline.count - 1; for (i in 0 until netOutline.count) { val a = netOutline.get(i).sref(); val b = netOutline.get(j).sref(); if ((a.y > p.y) != (b.y > p.y)) { val crossing = a.x + (p.y - a.y) * (b.x - a.x) / (b.y - a.y); if (p.x < crossing) { inside = !inside } }; j = i }; return inside }

    /**
     * depth maps sceneSpot to paintedSpot and penaltyHeight to itself, so its pieces join without
     * jumps.
     */
    internal val sceneSpot: Double
        get() = PixelIsoProjection.arcRadius
    internal val paintedSpot: Double
        get() = PixelIsoProjection.arcHeight
    internal val crossbarPx: Double
        get() = PixelIsoProjection.penaltyAreaWidth
    internal val lateralPx: Vector2
        get() = PixelIsoProjection.directionA
    internal val behindPx: Vector2
        get() = PixelIsoProjection.directionB
    internal val alongPx: Vector2
        get() = PixelIsoProjection.directionC
    internal val intoPx: Vector2
        get() = PixelIsoProjection.directionD
    internal val depthX: Array<Double>
        get() = PixelIsoProjection.fractionsB
    internal val depthPx: Array<Vector2>
        get() = PixelIsoProjection.pointsB
    internal val goalLineX: Array<Double>
        get() = PixelIsoProjection.fractionsA
    internal val goalLinePx: Array<Vector2>
        get() = PixelIsoProjection.pointsA
    internal val netOutline: Array<Vector2>
        get() = PixelIsoProjection.pointsC
}
