/*
 * Packs eighteen no-argument callbacks on a RetroMatchResultView into one Function0 class. The tag
 * picks one static builder or action, and invoke() returns its result with the captured view as
 * the only argument. Tags 0 to 8 reach the methods whose names start with tablet, and tags 9 to 17
 * reach those that start with phone or makePhone.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroMatchResultThunk implements Function0 {
    // Selects which view builder or action invoke() dispatches to.
    public final int variant;
    public final RetroMatchResultView activity;

    /**
     * The tag decides which callback this instance stands for, and it cannot change later.
     */
    public RetroMatchResultThunk(RetroMatchResultView retroMatchResultView, int i) {
        this.variant = i;
        this.activity = retroMatchResultView;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;

        RetroMatchResultView view = this.activity;
        // The case number does not follow the method names, for example tag 0 calls
        // tabletGoalsView2 and tag 6 calls tabletGoalsView, so look up the case before you reuse a
        // tag.
        switch (i) {
            case 0:
                return RetroMatchResultView.tabletGoalsView2(view);
            case 1:
                return RetroMatchResultView.tabletLayoutView(view);
            case 2:
                return RetroMatchResultView.tabletBodyView(view);
            case 3:
                return RetroMatchResultView.tabletContinueAction(view);
            case 4:
                return RetroMatchResultView.tabletCardsView(view);
            case 5:
                return RetroMatchResultView.tabletButtonView(view);
            case 6:
                return RetroMatchResultView.tabletGoalsView(view);
            case 7:
                return RetroMatchResultView.tabletSectionView(view);
            case 8:
                return RetroMatchResultView.tabletGoalsHeaderView(view);
            case 9:
                return RetroMatchResultView.phoneGoalsHeaderView(view);
            case 10:
                return RetroMatchResultView.phoneFrameView(view);
            case 11:
                return RetroMatchResultView.phoneScoreView(view);
            case 12:
                return RetroMatchResultView.phoneSectionView(view);
            case 13:
                return RetroMatchResultView.phoneContinueAction(view);
            case 14:
                // Tag 14 reaches makePhoneBodyView, a different method from phoneBodyView, which
                // the default case reaches.
                return RetroMatchResultView.makePhoneBodyView(view);
            case 15:
                return RetroMatchResultView.phoneTeamsView(view);
            case 16:
                return RetroMatchResultView.phoneScoreLineView(view);
            // Tag 17 and any other unmatched tag call phoneBodyView.
            default:
                return RetroMatchResultView.phoneBodyView(view);
        }
    }
}
