/*
 * Compose content lambda that builds a ReplayComposer for a TributeGoalFrame with one of two
 * selectors.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class StandSideBuilder implements Function0 {
    public final int index;
    public final TributeGoalFrame model;

    public StandSideBuilder(TributeGoalFrame tributeGoalFrame, int i) {
        this.index = i;
        this.model = tributeGoalFrame;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        TributeGoalFrame tributeGoalFrame = this.model;
        // index 0 gives selector 0; every other value, such as 2 or -1, gives selector 1.
        switch (i) {
            case 0:
                return new ComposeBuilder(new ReplayComposer(tributeGoalFrame, 0));
            default:
                return new ComposeBuilder(new ReplayComposer(tributeGoalFrame, 1));
        }
    }
}
