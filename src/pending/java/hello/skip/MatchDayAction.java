/*
 * Turns one SoloMatchDayView into a family of no-argument callbacks, each choosing one of fourteen
 * view helpers. These cover result actions, several content views, result-step advancing and two
 * bindings. Every case takes only the view, so each instance's behavior is fixed by its case
 * number and the view passed in.
 */
package hello.skip;

public final class MatchDayAction implements kotlin.jvm.functions.Function0 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final SoloMatchDayView view;

    public MatchDayAction(SoloMatchDayView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            // Cases 0 and 1 call two distinct all-results helpers, so swapping the numbers changes
            // which one runs.
            case 0:
                rv = SoloMatchDayView.allResultsAction(view);
                break;
            case 1:
                rv = SoloMatchDayView.allResultsAction2(view);
                break;
            case 2:
                rv = SoloMatchDayView.bodyView(view);
                break;
            case 3:
                rv = SoloMatchDayView.contentView2(view);
                break;
            // Cases 4 and 13 return bindings rather than views or actions. The result comes back
            // as a plain Object, so callers cast it to the type they expect.
            case 4:
                rv = SoloMatchDayView.ownResultBinding(view);
                break;
            case 5:
                rv = SoloMatchDayView.contentLeadView(view);
                break;
            case 6:
                rv = SoloMatchDayView.contentSecondView(view);
                break;
            case 7:
                rv = SoloMatchDayView.contentView(view);
                break;
            case 8:
                rv = SoloMatchDayView.contentOwnView(view);
                break;
            case 9:
                rv = SoloMatchDayView.contentView3(view);
                break;
            case 10:
                rv = SoloMatchDayView.resultStepAction(view);
                break;
            case 11:
                rv = SoloMatchDayView.advanceResultStep(view);
                break;
            case 12:
                rv = SoloMatchDayView.resultAdvanceAction(view);
                break;
            // Index 13 and every number outside 0 to 12 return the highlights binding.
            default:
                rv = SoloMatchDayView.showHighlightsBinding(view);
                break;
        }
        return rv;
    }
}
