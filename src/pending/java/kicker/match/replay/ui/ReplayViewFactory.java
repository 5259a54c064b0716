/*
 * Carries nineteen scene values and, on each invoke, passes them to a new SceneOverlay wrapped in
 * a ComposeBuilder. It has no logic of its own; the constructor and the SceneOverlay call list the
 * values in the same order.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayViewFactory implements Function0 {
    public final double x;
    public final double y;
    public final double width;
    public final double height;
    public final double depth;
    public final MatchReplayView owner;
    public final double startX;
    public final double startY;
    public final double endX;
    public final double endY;
    public final double arcHeight;
    public final double ballSize;
    public final double ballDepth;
    public final double speed;
    public final double progress;
    public final GoalGeometry geometry;
    public final double alpha;
    public final double startScale;
    public final double endScale;

    /**
     * owner and geometry are kept as references, so the overlay is built from whatever state those
     * objects hold when invoke runs.
     */
    public ReplayViewFactory(double x, double y, double width, double height, double depth, MatchReplayView owner, double startX, double startY, double endX, double endY, double arcHeight, double ballSize, double ballDepth, double speed, double progress, GoalGeometry geometry, double alpha, double startScale, double endScale) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.owner = owner;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.arcHeight = arcHeight;
        this.ballSize = ballSize;
        this.ballDepth = ballDepth;
        this.speed = speed;
        this.progress = progress;
        this.geometry = geometry;
        this.alpha = alpha;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override
    public final Object invoke() {
        // Every argument except owner and geometry is a double passed by position. Swapping two of
        // them, such as startX and endX, still compiles but changes the scene, so keep this order
        // identical to the constructor's.
        return new ComposeBuilder(new SceneOverlay(x, y, width, height, depth, owner, startX, startY, endX, endY, arcHeight, ballSize, ballDepth, speed, progress, geometry, alpha, startScale, endScale));
    }
}
