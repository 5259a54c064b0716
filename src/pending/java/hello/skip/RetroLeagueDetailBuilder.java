/*
 * Acts as a three-argument Kotlin function bound to one RetroLeagueDetailView. It forwards the
 * view, a compose context, a composer and an int to one of twenty-nine static detailContent
 * methods chosen by index. One class serves all of those content blocks, so each block needs its
 * own instance with its own index. p1 and p2 are cast and p3 is unboxed before the call, so
 * arguments of other types fail with ClassCastException and a null p3 with NullPointerException.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Dispatches to one of RetroLeagueDetailView's content lambdas, selected by index.
public final class RetroLeagueDetailBuilder implements Function3 {
    /**
     * Indices 0 to 27 map to the detailContent method with the same number. Any other value, not
     * only 28, reaches detailContent28 through the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument to whichever detailContent method runs.
     */
    public final RetroLeagueDetailView view;

    /**
     * Nothing checks the range of index here. A value outside 0 to 27 is accepted and only shows
     * its effect when invoke falls to the default branch.
     */
    public RetroLeagueDetailBuilder(RetroLeagueDetailView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            // Listing default first does not change matching, because Java tests every case label
            // before falling back to default. Values 1 through 27, and 0 further down, still reach
            // their own methods.
            default:
                // For example, index 28, 40 or -1 all call detailContent28 with this view.
                return RetroLeagueDetailView.detailContent28(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 1:
                return RetroLeagueDetailView.detailContent1(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 2:
                return RetroLeagueDetailView.detailContent2(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 3:
                return RetroLeagueDetailView.detailContent3(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 4:
                return RetroLeagueDetailView.detailContent4(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 5:
                return RetroLeagueDetailView.detailContent5(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 6:
                return RetroLeagueDetailView.detailContent6(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 7:
                return RetroLeagueDetailView.detailContent7(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 8:
                return RetroLeagueDetailView.detailContent8(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 9:
                return RetroLeagueDetailView.detailContent9(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 10:
                return RetroLeagueDetailView.detailContent10(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 11:
                return RetroLeagueDetailView.detailContent11(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 12:
                return RetroLeagueDetailView.detailContent12(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 13:
                return RetroLeagueDetailView.detailContent13(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 14:
                return RetroLeagueDetailView.detailContent14(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 15:
                return RetroLeagueDetailView.detailContent15(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 16:
                return RetroLeagueDetailView.detailContent16(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 17:
                return RetroLeagueDetailView.detailContent17(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 18:
                return RetroLeagueDetailView.detailContent18(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 19:
                return RetroLeagueDetailView.detailContent19(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 20:
                return RetroLeagueDetailView.detailContent20(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 21:
                return RetroLeagueDetailView.detailContent21(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 22:
                return RetroLeagueDetailView.detailContent22(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 23:
                return RetroLeagueDetailView.detailContent23(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 24:
                return RetroLeagueDetailView.detailContent24(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 25:
                return RetroLeagueDetailView.detailContent25(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 26:
                return RetroLeagueDetailView.detailContent26(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 27:
                return RetroLeagueDetailView.detailContent27(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            // Index 0 is matched here even though it is listed last, because the order of labels
            // in a switch does not affect which one is chosen.
            case 0:
                return RetroLeagueDetailView.detailContent0(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
        }
    }
}
