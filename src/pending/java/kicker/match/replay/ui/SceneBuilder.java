/*
 * Compose content lambda that, on each invoke, wraps a new ReplayScoreSeparator built from the
 * stored view model and four doubles in a ComposeBuilder.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SceneBuilder implements Function0 {
    public final double height;
    public final ReplayPenaltyShootoutView model;
    public final double width;
    public final double x;
    public final double y;

    /**
     * PenaltyShootoutView passes its spacing and rowHeight in the width and height positions.
     */
    public SceneBuilder(ReplayPenaltyShootoutView replayPenaltyShootoutView, double d, double d2, double d3, double d4) {
        this.model = replayPenaltyShootoutView;
        this.x = d;
        this.y = d2;
        this.width = d3;
        this.height = d4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ComposeBuilder(new ReplayScoreSeparator(this.model, this.x, this.y, this.width, this.height));
    }
}
