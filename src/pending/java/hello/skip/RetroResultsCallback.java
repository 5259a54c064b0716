/*
 * Zero-argument callback that binds a RetroResultsView to one of its eleven static action methods.
 * The method is chosen once, by caseIndex at construction, and each invoke calls it with the
 * stored view and returns its result unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroResultsCallback implements Function0 {
    /**
     * 0 to 9 map to firstAction through tenthAction; every other value, including negatives, maps
     * to eleventhAction.
     */
    public final int caseIndex;

    public final RetroResultsView view;

    public RetroResultsCallback(RetroResultsView retroResultsView, int i) {
        this.caseIndex = i;
        this.view = retroResultsView;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        RetroResultsView retroResultsView = this.view;
        switch (i) {
            case 0:
                return RetroResultsView.firstAction(retroResultsView);
            case 1:
                return RetroResultsView.secondAction(retroResultsView);
            case 2:
                return RetroResultsView.thirdAction(retroResultsView);
            case 3:
                return RetroResultsView.fourthAction(retroResultsView);
            case 4:
                return RetroResultsView.fifthAction(retroResultsView);
            case 5:
                return RetroResultsView.sixthAction(retroResultsView);
            case 6:
                return RetroResultsView.seventhAction(retroResultsView);
            case 7:
                return RetroResultsView.eighthAction(retroResultsView);
            case 8:
                return RetroResultsView.ninthAction(retroResultsView);
            case 9:
                return RetroResultsView.tenthAction(retroResultsView);
            // As the default, this also catches any caseIndex outside 0 to 9, so a wrong index
            // calls eleventhAction instead of failing.
            default:
                return RetroResultsView.eleventhAction(retroResultsView);
        }
    }
}
