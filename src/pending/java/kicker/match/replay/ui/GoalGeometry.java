/*
 * Derives the edge lines of a drawn goal from its two post x positions, a ground line, a depth and
 * a scale. Every edge method returns a left-then-right pair of points that share one y value. Goal
 * height is the width times a style ratio, so every height grows with the gap between leftX and
 * rightX.
 */
package kicker.match.replay.ui;

import skip.lib.CGPoint;
import skip.lib.Tuple2;

public final class GoalGeometry {
    public final double leftX;
    public final double rightX;
    public final double baseY;
    public final double depth;
    public final double scale;

    public GoalGeometry(double leftX, double rightX, double baseY, double depth, double scale) {
        this.leftX = leftX;
        this.rightX = rightX;
        this.baseY = baseY;
        this.depth = depth;
        this.scale = scale;
    }

    public final Tuple2 frontEdge() {
        return new Tuple2(new CGPoint(leftX, baseY), new CGPoint(rightX, baseY));
    }

    public final Tuple2 topEdge() {
        double height = goalHeight();
        double base = baseY;
        return new Tuple2(new CGPoint(leftX, base - height), new CGPoint(rightX, base - goalHeight()));
    }

    /**
     * Height scales with width. For example, leftX 100 and rightX 300 with a ratio of 0.3 give 60.
     * If rightX is less than leftX the height is negative and the top edge gets a larger y than
     * baseY.
     */
    public final double goalHeight() {
        return (rightX - leftX) * TributeReplayStyle.Companion.getGoalHeightRatio$KickerMatchReplayUI();
    }

    /**
     * The mid edge lies scale times depth past baseY. For example, scale 0.5 and depth 40 shift it
     * by 20.
     */
    public final Tuple2 midEdge() {
        double factor = scale;
        double offset = depth;
        double base = baseY;
        return new Tuple2(new CGPoint(leftX, base + (factor * offset)), new CGPoint(rightX, base + (factor * offset)));
    }

    /**
     * The rear edge starts from the same shifted base as midEdge and is lifted by only goalHeight
     * times the rear ratio, so both of its points share one y.
     */
    public final Tuple2 rearEdge() {
        double factor = scale;
        double offset = depth;
        double base = baseY;
        double height = goalHeight();
        TributeReplayStyleCompanion style = TributeReplayStyle.Companion;
        double rearBase = (factor * offset) + base;
        double rearRatio = style.getGoalRearHeightRatio$KickerMatchReplayUI();
        double leftY = rearBase - (height * rearRatio);
        double left = leftX;
        double rearBase2 = (factor * offset) + base;
        double height2 = goalHeight();
        double rearRatio2 = style.getGoalRearHeightRatio$KickerMatchReplayUI();
        return new Tuple2(new CGPoint(left, leftY), new CGPoint(rightX, rearBase2 - (height2 * rearRatio2)));
    }

    /**
     * Moves a point by the style's shadow x and y factors, each multiplied by amount. An amount of
     * 0 returns the same coordinates.
     */
    public static CGPoint shadowOffset(double amount, CGPoint point) {
        double x = point.getX();
        TributeReplayStyleCompanion style = TributeReplayStyle.Companion;
        return new CGPoint(x + (style.getGoalShadowX$KickerMatchReplayUI() * amount), point.getY() + (style.getGoalShadowY$KickerMatchReplayUI() * amount));
    }
}
