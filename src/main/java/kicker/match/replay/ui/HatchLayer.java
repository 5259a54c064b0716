/*
 * Compose content lambda for a shadow layer that keeps seven values and, on each invoke, wraps a
 * new BallShadow built from them in a ComposeBuilder. The PlayerReplayState is held by reference,
 * so if that object is changed elsewhere, the next invoke hands the changed object on.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class HatchLayer implements Function0 {
    public final int index;
    public final double heightFactor;
    public final PlayerReplayState geometry;
    public final double offset;
    public final double originY;
    public final double scale;
    public final double originX;

    /**
     * Arguments arrive as scale, originX, originY, index, geometry, heightFactor, offset and go to
     * BallShadow in exactly that order.
     */
    public HatchLayer(double scale, double originX, double originY, int index, PlayerReplayState geometry, double heightFactor, double offset) {
        this.scale = scale;
        this.originX = originX;
        this.originY = originY;
        this.index = index;
        this.geometry = geometry;
        this.heightFactor = heightFactor;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ComposeBuilder(new BallShadow(this.scale, this.originX, this.originY, this.index, this.geometry, this.heightFactor, this.offset));
    }
}
