/*
 * A zero-argument callback for one index of the season-end view. Variant 0 writes the index into
 * selectedIndex and returns Unit, making that entry the selected one. Any other variant returns a
 * ComposeBuilder with LeagueItemContent in mode 1 for the same index.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SliderStepAction implements Function0 {
    public final int variant;
    public final TributeSeasonEndView view;
    public final int index;

    public SliderStepAction(TributeSeasonEndView view, int index, int variant) {
        this.variant = variant;
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        int index = this.index;
        TributeSeasonEndView view = this.view;
        switch (variant) {
            case 0:
                view.selectedIndex.setWrappedValue(index);
                return Unit.INSTANCE;
            default:
                return new ComposeBuilder(new LeagueItemContent(view, index, 1));
        }
    }
}
