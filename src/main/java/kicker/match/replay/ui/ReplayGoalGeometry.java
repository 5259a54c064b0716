/*
 * Derives the screen line segments of a goal frame from its left and right x, its base y and a
 * depth offset scaled by depthRatio. Goal height is a palette ratio times the frame width. Both
 * rear lines move down by depthOffset times depthRatio, and the rear top bar also rises by the
 * height times a further palette ratio. shadowPoint is static and needs no instance.
 */
package kicker.match.replay.ui;

import skip.lib.CGPoint;
import skip.lib.Tuple2;

public final class ReplayGoalGeometry {

    public final double leftX;
    public final double rightX;
    public final double baseY;
    public final double depthOffset;
    public final double depthRatio;

    public ReplayGoalGeometry(
            double leftX,
            double rightX,
            double baseY,
            double depthOffset,
            double depthRatio) {
        this.leftX = leftX;
        this.rightX = rightX;
        this.baseY = baseY;
        this.depthOffset = depthOffset;
        this.depthRatio = depthRatio;
    }

    /** Verschiebt einen Punkt um den skalierten Schatten-Versatz des Tores. */
    public static CGPoint shadowPoint(double scale, CGPoint point) {
        TributeReplayStyleCompanion style = ReplayPalette.companion;
        double x = style.getGoalShadowX$kicker() * scale + point.getX();
        double y = style.getGoalShadowY$kicker() * scale + point.getY();

        return new CGPoint(x, y);
    }

    /**
     * Spans the full frame width at baseY, the line the posts stand on.
     */
    public final Tuple2<CGPoint, CGPoint> baseLine() {
        return new Tuple2<>(
                new CGPoint(leftX, baseY),
                new CGPoint(rightX, baseY));
    }

    public final Tuple2<CGPoint, CGPoint> frontTopLine() {
        // Subtracting the height moves the bar toward smaller y, which is upward in the view's
        // coordinates.
        double topY = baseY - goalHeight();

        return new Tuple2<>(
                new CGPoint(leftX, topY),
                new CGPoint(rightX, topY));
    }

    /**
     * Example: leftX 100 and rightX 300 give width 200, and a palette ratio of 0.4 would make the
     * goal 80 high. If rightX is less than leftX, the width and height come out negative.
     */
    public final double goalHeight() {
        double width = rightX - leftX;

        return ReplayPalette.companion.getGoalHeightRatio$kicker() * width;
    }

    public final Tuple2<CGPoint, CGPoint> rearBaseLine() {
        // Adding the depth shift to baseY pushes the rear base line further down than the front
        // one.
        double y = baseY + depthOffset * depthRatio;

        return new Tuple2<>(
                new CGPoint(leftX, y),
                new CGPoint(rightX, y));
    }

    public final Tuple2<CGPoint, CGPoint> rearTopLine() {
        // Keeps the same depth shift as rearBaseLine, then rises by only a share of the front
        // height, so the back bar can be lower than the front bar.
        double y = baseY + depthOffset * depthRatio
                - goalHeight() * ReplayPalette.companion.getGoalRearHeightRatio$kicker();

        return new Tuple2<>(
                new CGPoint(leftX, y),
                new CGPoint(rightX, y));
    }

}
