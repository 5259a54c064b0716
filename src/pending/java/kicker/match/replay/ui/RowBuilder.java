/*
 * Builds row content for a ReplayScreenView and a label: index 0 wraps ReplayOptionsComposable
 * variant 1, and any other index wraps variant 2. ReplayOptionsComposable variant 0 creates this
 * class with index 1, so that path shows variant 2.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class RowBuilder implements Function0 {
    public final int index;
    public final String label;
    public final ReplayScreenView panel;

    public RowBuilder(ReplayScreenView replayScreenView, String label, int index) {
        this.index = index;
        this.panel = replayScreenView;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return new ComposeBuilder(new ReplayOptionsComposable(this.panel, this.label, 1));
            }
        }
        return new ComposeBuilder(new ReplayOptionsComposable(this.panel, this.label, 2));
    }
}
