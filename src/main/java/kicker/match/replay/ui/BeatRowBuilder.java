/*
 * Compose content lambda whose geometry is fixed at construction; each invoke call wraps a newly
 * built DotRowPainter in a ComposeBuilder, so the painter is recreated on every call while its
 * inputs stay the same.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/**
 * Callback that forwards its five doubles unchanged to DotRowPainter.
 */
public final class BeatRowBuilder implements Function0 {
    public final double topOffset;
    public final double leftOffset;
    public final double trackWidth;
    public final double dotWidth;
    public final double dotHeight;

    /**
     * Parameter order is dotWidth, dotHeight, trackWidth, topOffset, leftOffset, which is the
     * order invoke passes on; the differing field declaration order has no effect.
     */
    public BeatRowBuilder(double dotWidth, double dotHeight, double trackWidth, double topOffset, double leftOffset) {
        this.dotWidth = dotWidth;
        this.dotHeight = dotHeight;
        this.trackWidth = trackWidth;
        this.topOffset = topOffset;
        this.leftOffset = leftOffset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ComposeBuilder(new DotRowPainter(this.dotWidth, this.dotHeight, this.trackWidth, this.topOffset, this.leftOffset));
    }
}
