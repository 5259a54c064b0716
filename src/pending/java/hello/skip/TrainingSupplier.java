/*
 * Captures a SoloTrainingView, a training session, a count and an Array, and on invoke hands all
 * four to one of three SoloTrainingView handlers. Which handler runs depends only on the
 * constructor chosen, since each constructor sets a fixed caseIndex.
 */
package hello.skip;

import kicker.game.core.OriginalTrainingCamp;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

// The constructor used decides which SoloTrainingView handler runs.
public final class TrainingSupplier implements Function0 {
    public final int caseIndex;
    public final SoloTrainingView view;
    public final OriginalTrainingCamp session;
    public final int count;
    public final Array items;
    @Override
    public final Object invoke() {
        // Every handler receives the values in the order view, session, count, items, whatever
        // order the constructor took them in.
        switch (this.caseIndex) {
            case 0: return SoloTrainingView.handleTraining0(this.view, this.session, this.count, this.items);
            case 1: return SoloTrainingView.handleTraining1(this.view, this.session, this.count, this.items);
        }
        return SoloTrainingView.handleTraining2(this.view, this.session, this.count, this.items);
    }
    
    /**
     * The session-first parameter order selects handleTraining0.
     */
    public TrainingSupplier(final OriginalTrainingCamp session, final SoloTrainingView view, final int count, final Array items) {
        super();
        this.caseIndex = 0;
        this.session = session;
        this.view = view;
        this.count = count;
        this.items = items;
    }
    
    /**
     * Putting items before count selects handleTraining1.
     */
    public TrainingSupplier(final SoloTrainingView view, final OriginalTrainingCamp session, final Array items, final int count) {
        super();
        this.caseIndex = 1;
        this.view = view;
        this.session = session;
        this.items = items;
        this.count = count;
    }
    
    /**
     * The view, session, count, items order selects handleTraining2, which is also the
     * fall-through case.
     */
    public TrainingSupplier(final SoloTrainingView view, final OriginalTrainingCamp session, final int count, final Array items) {
        super();
        this.caseIndex = 2;
        this.view = view;
        this.session = session;
        this.count = count;
        this.items = items;
    }
}
