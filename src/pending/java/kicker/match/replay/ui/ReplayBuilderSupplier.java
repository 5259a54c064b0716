/*
 * Supplies a new ComposeBuilder around LineupRowContent, built from the stored items and playback
 * owner, on each call. Mode 0 passes content kind 1 and every other mode passes kind 0, so mode
 * and kind are swapped.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ReplayBuilderSupplier implements Function0 {

    public final int mode;

    public final Array items;

    public final ReplayPlaybackView owner;

    public ReplayBuilderSupplier(
            Array items,
            ReplayPlaybackView owner,
            int mode) {
        this.mode = mode;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0, negatives included, takes the default branch and yields kind 0.
        switch (mode) {
            case 0: {
                Array items = this.items;
                ReplayPlaybackView owner = this.owner;
                
                return new ComposeBuilder(new LineupRowContent(items, owner, 1));
            }
            default: {
                Array items = this.items;
                ReplayPlaybackView owner = this.owner;

                return new ComposeBuilder(new LineupRowContent(items, owner, 0));
            }
        }
    }

}
