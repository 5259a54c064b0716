/*
 * Holds a training camp, its view, a state array and a cycle number so that a no-argument callback
 * can book, select or cancel that camp. The mode picks the handler, and all four values go to it
 * in the same order.
 */
package hello.skip;

import kicker.online.core.CampDTO;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class TrainingCall implements Function0 {
    public final RetroTrainingView view;
    public final CampDTO camp;
    public final Array states;
    public final int cycle;
    // selects which view callback invoke() runs
    public final int _skipMode;

    /**
     * The four-argument overload defaults to mode 1, which selects the camp rather than booking
     * it.
     */
    public TrainingCall(RetroTrainingView view, CampDTO camp, Array states, int cycle) {
        this._skipMode = 1;
        this.camp = camp;
        this.view = view;
        this.states = states;
        this.cycle = cycle;
    }

    public TrainingCall(RetroTrainingView view, CampDTO camp, Array states, int cycle, int mode) {
        this._skipMode = mode;
        this.view = view;
        this.camp = camp;
        this.states = states;
        this.cycle = cycle;
    }

    @Override
    public final Object invoke() {
        int skipSplitCase = this._skipMode;
        switch (skipSplitCase) {
        case 0:
            return RetroTrainingView.onBookCamp(this.view, this.camp, this.states, this.cycle);
        case 1:
            return RetroTrainingView.onSelectCamp(this.view, this.camp, this.states, this.cycle);
        // Mode 2 and any unlisted value cancel the camp.
        default:
            return RetroTrainingView.onCancelCamp(this.view, this.camp, this.states, this.cycle);
        }
    }
}
