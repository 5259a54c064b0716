/*
 * Captures six layout doubles and a PenaltyShootoutReplayView. On each invoke it wraps a fresh
 * ReplayTitleContent built from them in a ComposeBuilder.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayContentBuilder implements Function0 {
    public final double columnWidth;
    public final double margin;
    public final double marginEnd;
    public final double marginStart;
    public final double rowHeight;
    public final PenaltyShootoutReplayView state;
    public final double xOffset;

    public ReplayContentBuilder(double xOffset, PenaltyShootoutReplayView penaltyShootoutReplayView, double columnWidth, double rowHeight, double marginStart, double marginEnd, double margin) {
        this.xOffset = xOffset;
        this.state = penaltyShootoutReplayView;
        this.columnWidth = columnWidth;
        this.rowHeight = rowHeight;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.margin = margin;
    }

    @Override
    public final Object invoke() {
        // Arguments follow the constructor's parameter order, not the field declaration order. Six
        // of them are doubles, so a swapped position would compile without error and silently move
        // a layout value.
        return new ComposeBuilder(new ReplayTitleContent(this.xOffset, this.state, this.columnWidth, this.rowHeight, this.marginStart, this.marginEnd, this.margin));
    }
}
