/*
 * Zero-argument action that calls markFinished on a ReplayScreenView with the value fixed at
 * construction, then returns Unit.INSTANCE.
 */
package kicker.match.replay.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplayIndexAction2 implements Function0 {
    public final int index;
    public final int value;
    public final ReplayScreenView panel;

    public ReplayIndexAction2(ReplayScreenView replayScreenView, int value, int index) {
        this.index = index;
        this.panel = replayScreenView;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The default branch and case 1 run the same call, so every index, whatever its value,
        // ends in markFinished(value).
        switch (this.index) {
            default: {
                Unit unit = Unit.INSTANCE;
                this.panel.markFinished(this.value);
                return unit;
            }
            case 1: 
        }
        Unit unit = Unit.INSTANCE;
        this.panel.markFinished(this.value);
        return unit;
    }
}
