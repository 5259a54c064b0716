/*
 * Wraps fourteen no-argument callbacks of a RetroLeagueDetailView in one Function0 type. The
 * constructor fixes the view and a case number, and each invoke call sends that view to the
 * matching static action method and returns whatever it returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroLeagueDetailViewAction implements Function0 {
    /**
     * Chooses which action invoke runs. It is final and set once, so a given instance runs the
     * same callback on every call.
     */
    public final int index;
    public final RetroLeagueDetailView view;

    public RetroLeagueDetailViewAction(RetroLeagueDetailView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        RetroLeagueDetailView view = this.view;
        // Cases 0 to 12 map one-to-one onto action0 through action12. Any other value, including
        // 13, negative numbers or anything larger, falls to the default branch and runs action13,
        // so an out-of-range index never throws here.
        switch (index) {
            case 0:
                return RetroLeagueDetailView.action0(view);
            case 1:
                return RetroLeagueDetailView.action1(view);
            case 2:
                return RetroLeagueDetailView.action2(view);
            case 3:
                return RetroLeagueDetailView.action3(view);
            case 4:
                return RetroLeagueDetailView.action4(view);
            case 5:
                return RetroLeagueDetailView.action5(view);
            case 6:
                return RetroLeagueDetailView.action6(view);
            case 7:
                return RetroLeagueDetailView.action7(view);
            case 8:
                return RetroLeagueDetailView.action8(view);
            case 9:
                return RetroLeagueDetailView.action9(view);
            case 10:
                return RetroLeagueDetailView.action10(view);
            case 11:
                return RetroLeagueDetailView.action11(view);
            case 12:
                return RetroLeagueDetailView.action12(view);
            default:
                return RetroLeagueDetailView.action13(view);
        }
    }
}
