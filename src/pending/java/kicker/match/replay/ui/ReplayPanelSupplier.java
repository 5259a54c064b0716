/*
 * Captures seventeen double layout values, the MatchReplayView state and a ReplayGoalGeometry so
 * that a ReplayOverlay can be built later. invoke forwards every captured value, in constructor
 * order, into a new ReplayOverlay wrapped in a ComposeBuilder.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayPanelSupplier implements Function0 {

    public final double x;
    public final double width;
    public final double top;
    public final double spacing;
    public final double scale;
    public final MatchReplayView state;
    public final double lineY;
    public final double boxHeight;
    public final double boxTop;
    public final double centerX;
    public final double labelY;
    public final double ballY;
    public final double fieldTop;
    public final double rotation;
    public final double shadowY;
    public final ReplayGoalGeometry info;
    public final double zoom;
    public final double scaleFactor;
    public final double labelBottom;

    /**
     * Each argument is stored unchanged. invoke passes the values to ReplayOverlay by position,
     * and most are doubles, so a swap in either parameter list would still compile but would put
     * values in the wrong places.
     */
    public ReplayPanelSupplier(
            double x,
            double width,
            double top,
            double spacing,
            double scale,
            MatchReplayView state,
            double lineY,
            double boxHeight,
            double boxTop,
            double centerX,
            double labelY,
            double ballY,
            double fieldTop,
            double rotation,
            double shadowY,
            ReplayGoalGeometry info,
            double zoom,
            double scaleFactor,
            double labelBottom) {
        this.x = x;
        this.width = width;
        this.top = top;
        this.spacing = spacing;
        this.scale = scale;
        this.state = state;
        this.lineY = lineY;
        this.boxHeight = boxHeight;
        this.boxTop = boxTop;
        this.centerX = centerX;
        this.labelY = labelY;
        this.ballY = ballY;
        this.fieldTop = fieldTop;
        this.rotation = rotation;
        this.shadowY = shadowY;
        this.info = info;
        this.zoom = zoom;
        this.scaleFactor = scaleFactor;
        this.labelBottom = labelBottom;
    }

    @Override
    public final Object invoke() {
        return new ComposeBuilder(
                new ReplayOverlay(
                        this.x,
                        this.width,
                        this.top,
                        this.spacing,
                        this.scale,
                        this.state,
                        this.lineY,
                        this.boxHeight,
                        this.boxTop,
                        this.centerX,
                        this.labelY,
                        this.ballY,
                        this.fieldTop,
                        this.rotation,
                        this.shadowY,
                        this.info,
                        this.zoom,
                        this.scaleFactor,
                        this.labelBottom));
    }

}
