/*
 * Returns composable content for a replay row: index 0 wraps ReplayRowComposable variant 0, and
 * every other index wraps variant 1, both sharing the same array and ReplayScreenView. Variant 0
 * itself creates this class with index 1, so the variant-1 content ends up nested inside its
 * stack.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ReplayTimelineBuilder implements Function0 {
    public final int index;
    public final Array array;
    public final ReplayScreenView panel;

    public ReplayTimelineBuilder(Array array, ReplayScreenView replayScreenView, int index) {
        this.index = index;
        this.array = array;
        this.panel = replayScreenView;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return new ComposeBuilder(new ReplayRowComposable(this.array, this.panel, 0));
            }
        }
        return new ComposeBuilder(new ReplayRowComposable(this.array, this.panel, 1));
    }
}
