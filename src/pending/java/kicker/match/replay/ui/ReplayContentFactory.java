/*
 * Holds a shootout view and four numbers, and on each invoke wraps a fresh ReplayLabelCompose
 * built from them in a ComposeBuilder. Nothing is cached here; reuse depends on where the factory
 * itself is stored, as in ReplayTitleContent.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayContentFactory implements Function0 {
    public final PenaltyShootoutReplayView config;
    public final double originX;
    public final double originY;
    public final double width;
    public final double height;

    public ReplayContentFactory(PenaltyShootoutReplayView config, double originX, double originY, double width, double height) {
        this.config = config;
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        return new ComposeBuilder(new ReplayLabelCompose(config, originX, originY, width, height));
    }
}
