/*
 * Turns a RetroManagerPointsView plus a mode number into one of six no-argument callbacks.
 * invoke() forwards the view to the matching static handler and returns its result, so several
 * controls can share this class with different modes.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ManagerPointsCall implements Function0 {
    public final RetroManagerPointsView view;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public ManagerPointsCall(RetroManagerPointsView view, int mode) {
        this.view = view;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        case 0:
            return RetroManagerPointsView.onShowHistory(this.view);
        case 1:
            return RetroManagerPointsView.onShowRanking(this.view);
        case 2:
            return RetroManagerPointsView.onShowRules(this.view);
        case 3:
            return RetroManagerPointsView.onShowRewards(this.view);
        case 4:
            return RetroManagerPointsView.onRefreshPoints(this.view);
        // Mode 5 and any value outside 0 to 4 dismiss the points screen.
        default:
            return RetroManagerPointsView.onDismissPoints(this.view);
        }
    }
}
