/*
 * Compose content lambda for a shootout row: invoke wraps one DurationChoiceAction in a
 * ComposeBuilder, built in one of three ways chosen by mode.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PenaltyRowBuilder implements Function0 {
    public final int mode;
    public final double offsetX;
    public final double offsetY;
    public final ReplayPenaltyShootoutView team;

    /**
     * Full constructor: d and d2 become offsetX and offsetY, and i sets mode.
     */
    public PenaltyRowBuilder(ReplayPenaltyShootoutView replayPenaltyShootoutView, double d, double d2, int i) {
        this.mode = i;
        this.team = replayPenaltyShootoutView;
        this.offsetX = d;
        this.offsetY = d2;
    }

    /**
     * Fixes mode at 2, which invoke sends to its default branch.
     */
    public PenaltyRowBuilder(double d, double d2, ReplayPenaltyShootoutView replayPenaltyShootoutView) {
        this.mode = 2;
        this.offsetX = d;
        this.offsetY = d2;
        this.team = replayPenaltyShootoutView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 passes 2 and mode 1 passes 1, so mode is not forwarded as is.
                return new ComposeBuilder(new DurationChoiceAction(this.team, this.offsetX, this.offsetY, 2));
            case 1:
                return new ComposeBuilder(new DurationChoiceAction(this.team, this.offsetX, this.offsetY, 1));
            default:
                // Default, for 2 and any other mode: offsets go first and the view last.
                return new ComposeBuilder(new DurationChoiceAction(this.offsetX, this.offsetY, this.team));
        }
    }
}
