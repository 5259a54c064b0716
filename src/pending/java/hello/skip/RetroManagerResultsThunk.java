/*
 * Captures a RetroManagerResultsView, and a no-argument invoke calls one of its static handlers
 * picked by variant. The mapping is 0 dismiss, 1 refresh, 2 next, 3 previous, 4 show details, and
 * anything else close. Only the view is passed to the handler.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroManagerResultsThunk implements Function0<Object> {
    // selects which body invoke() runs
    public final int variant;
    public final RetroManagerResultsView view;

    public RetroManagerResultsThunk(RetroManagerResultsView retroManagerResultsView, int variant) {
        this.variant = variant;
        this.view = retroManagerResultsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both fields are final, so copying them to locals once gives the same values the branches
        // would read directly.
        int i = this.variant;
        RetroManagerResultsView view = this.view;
        switch (i) {
            case 0:
                return RetroManagerResultsView.onDismiss(view);
            case 1:
                return RetroManagerResultsView.onRefresh(view);
            case 2:
                return RetroManagerResultsView.onNext(view);
            case 3:
                return RetroManagerResultsView.onPrevious(view);
            case 4:
                return RetroManagerResultsView.onShowDetails(view);
            // Variant 5 and every unmatched value, negatives included, reach onClose.
            default:
                return RetroManagerResultsView.onClose(view);
        }
    }
}
