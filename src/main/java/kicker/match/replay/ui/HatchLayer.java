package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/**
 * Callback that builds a BallShadow from the captured values, passed in constructor order.
 */
public final class HatchLayer implements Function0 {
    public final int angle;
    public final double heightFactor;
    /**
     * Despite its name, this field holds the PlayerReplayState; BallShadow receives it as its
     * fifth argument.
     */
    public final PlayerReplayState offsetY;
    public final double offsetX;
    public final double radius;
    public final double x;
    public final double y;

    public HatchLayer(double d, double d2, double d3, int i, PlayerReplayState playerReplayState, double d5, double d6) {
        this.x = d;
        this.y = d2;
        this.radius = d3;
        this.angle = i;
        this.offsetY = playerReplayState;
        this.heightFactor = d5;
        this.offsetX = d6;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ComposeBuilder(new BallShadow(this.x, this.y, this.radius, this.angle, this.offsetY, this.heightFactor, this.offsetX));
    }
}
