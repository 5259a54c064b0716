/*
 * Supplies a new ComposeBuilder around PenaltyShootoutView on each call. It builds it from a
 * position, the shootout view and five layout values stored at construction.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayStadiumSupplier implements Function0 {

    public final double x;

    public final ReplayPenaltyShootoutView tribune;

    public final double width;
    public final double height;
    public final double gap;
    public final double padding;
    public final double radius;

    public ReplayStadiumSupplier(
            double x,
            ReplayPenaltyShootoutView tribune,
            double width,
            double height,
            double gap,
            double padding,
            double radius) {
        this.x = x;
        this.tribune = tribune;
        this.width = width;
        this.height = height;
        this.gap = gap;
        this.padding = padding;
        this.radius = radius;
    }

    @Override
    public final Object invoke() {
        double x = this.x;
        ReplayPenaltyShootoutView tribune = this.tribune;
        double width = this.width;
        double height = this.height;
        double gap = this.gap;
        double padding = this.padding;
        double radius = this.radius;

        // Arguments reach PenaltyShootoutView in the order x, tribune, width, height, gap,
        // padding, radius. Six of them are doubles, so swapping two would still compile; keep this
        // order matched to the constructor.
        return new ComposeBuilder(new PenaltyShootoutView(x, tribune, width, height, gap, padding, radius));
    }

}
