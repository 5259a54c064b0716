/*
 * Captures a view, a camp entry and an item Array for one of two RetroTrainingView calls, made
 * when the object is invoked.
 */
package hello.skip;

import kicker.online.core.CampDTO;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class RetroTrainingViewThunk implements Function0 {
    public final int kind;
    public final RetroTrainingView view;
    public final CampDTO entry;
    public final Array items;

    // kind selects which RetroTrainingView action runs
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return RetroTrainingView.displayCamp(this.view, this.entry, this.items);
            }
            default: {
                return RetroTrainingView.gameTypeLabel(this.view, this.entry, this.items);
            }
        }
    }

    /**
     * Argument order picks the kind: putting the view first gives kind 1, so invoke runs
     * gameTypeLabel.
     */
    public RetroTrainingViewThunk(RetroTrainingView view, CampDTO entry, Array items) {
        this.kind = 1;
        this.view = view;
        this.entry = entry;
        this.items = items;
    }

    /**
     * Putting the entry first gives kind 0, so invoke runs displayCamp; swapping the first two
     * arguments changes the behaviour, not just the layout.
     */
    public RetroTrainingViewThunk(CampDTO entry, RetroTrainingView view, Array items) {
        this.kind = 0;
        this.entry = entry;
        this.view = view;
        this.items = items;
    }
}
