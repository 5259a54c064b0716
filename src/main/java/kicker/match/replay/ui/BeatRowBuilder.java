package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/**
 * Callback that forwards its five doubles unchanged to DotRowPainter, spacing last.
 */
public final class BeatRowBuilder implements Function0 {
    public final double height;
    public final double spacing;
    public final double width;
    public final double x;
    public final double y;

    public BeatRowBuilder(double d, double d2, double d3, double d4, double d5) {
        this.x = d;
        this.y = d2;
        this.width = d3;
        this.height = d4;
        this.spacing = d5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ComposeBuilder(new DotRowPainter(this.x, this.y, this.width, this.height, this.spacing));
    }
}
