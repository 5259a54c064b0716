/*
 * Zero-argument callback that holds an Array and passes it to one of five items actions spread
 * over different views, picked by caseIndex.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class RetroMiscCallback implements Function0 {
    public final int caseIndex;

    /**
     * Given unchanged to the chosen action; case 0 goes to RetroTrainingView$book$1 and the
     * default to SoloTrainingView.
     */
    public final Array items;

    public RetroMiscCallback(Array array, int i) {
        this.caseIndex = i;
        this.items = array;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Array array = this.items;
        switch (i) {
            case 0:
                return RetroTrainingView$book$1.itemsAction(array);
            case 1:
                return OnlineView.itemsAction(array);
            case 2:
                return RetroMiscView.firstItemsAction(array);
            case 3:
                return RetroMiscView.secondItemsAction(array);
            default:
                return SoloTrainingView.itemsAction(array);
        }
    }
}
