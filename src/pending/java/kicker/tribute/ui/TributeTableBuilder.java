/*
 * Supplies deferred content for the features view by $id. Cases 0 to 4 wrap TributeScreenComposer,
 * and any other $id wraps ReplayHostView with the owner and index 26.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.ReplayHostView;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeTableBuilder implements Function0 {
    public final int $id;
    public final TributeFeaturesView owner;
    public TributeTableBuilder(TributeFeaturesView tributeFeaturesView, int id) { this.$id = id; this.owner = tributeFeaturesView; }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.$id;
        TributeFeaturesView tributeFeaturesView = this.owner;
        switch (id) {
            case 0:
                // The screen index mapping is 0 to 5, 1 to 2, 2 to 3, 3 to 4 and 4 to 0.
                return new ComposeBuilder(new TributeScreenComposer(tributeFeaturesView, 5));
            case 1:
                return new ComposeBuilder(new TributeScreenComposer(tributeFeaturesView, 2));
            case 2:
                return new ComposeBuilder(new TributeScreenComposer(tributeFeaturesView, 3));
            case 3:
                return new ComposeBuilder(new TributeScreenComposer(tributeFeaturesView, 4));
            case 4:
                return new ComposeBuilder(new TributeScreenComposer(tributeFeaturesView, 0));
            default:
                // The default case covers every $id above 4, not only 5.
                return new ComposeBuilder(new ReplayHostView(tributeFeaturesView, 26));
        }
    }
}
