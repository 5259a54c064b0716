/*
 * Wraps ReplayBeatViews content for a ReplayOverlayView: index 0 yields variant 1 and any other
 * index yields variant 2. The builder index is therefore offset by one from the view variant it
 * selects.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayOverlayBuilder implements Function0 {
    public final int index;
    public final ReplayOverlayView timeline;

    public ReplayOverlayBuilder(ReplayOverlayView replayOverlayView, int index) {
        this.index = index;
        this.timeline = replayOverlayView;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return new ComposeBuilder(new ReplayBeatViews(this.timeline, 1));
            }
        }
        return new ComposeBuilder(new ReplayBeatViews(this.timeline, 2));
    }
}
