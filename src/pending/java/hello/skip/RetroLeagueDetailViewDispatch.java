/*
 * Packs a RetroLeagueDetailView and a selector into one Kotlin zero-argument function that can
 * stand for any of thirty view callbacks. The selector is fixed at construction. On each invoke it
 * picks which static actionN method on RetroLeagueDetailView receives the stored view, and the
 * result of that method is returned unchanged to the caller.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of the view's callbacks, chosen by selector.
public final class RetroLeagueDetailViewDispatch implements Function0 {
    /**
     * Both fields are final and public; the selector is an index into the actions below, and view
     * is passed through without a null check.
     */
    public final int selector; public final RetroLeagueDetailView view;
    /**
     * Any int is accepted for the selector; an out-of-range value is not rejected here but goes to
     * the default branch on invoke.
     */
    public RetroLeagueDetailViewDispatch(RetroLeagueDetailView view, int selector) { this.selector = selector; this.view = view; }

    @Override public final Object invoke() {
        // Local copies of the final fields; reading them once keeps each case a single static
        // call.
        int selector = this.selector; RetroLeagueDetailView view = this.view;
        switch (selector) {
            case 0: return RetroLeagueDetailView.action0(view);
            case 1: return RetroLeagueDetailView.action1(view);
            case 2: return RetroLeagueDetailView.action2(view);
            case 3: return RetroLeagueDetailView.action3(view);
            case 4: return RetroLeagueDetailView.action4(view);
            case 5: return RetroLeagueDetailView.action5(view);
            case 6: return RetroLeagueDetailView.action6(view);
            case 7: return RetroLeagueDetailView.action7(view);
            case 8: return RetroLeagueDetailView.action8(view);
            case 9: return RetroLeagueDetailView.action9(view);
            case 10: return RetroLeagueDetailView.action10(view);
            case 11: return RetroLeagueDetailView.action11(view);
            case 12: return RetroLeagueDetailView.action12(view);
            case 13: return RetroLeagueDetailView.action13(view);
            case 14: return RetroLeagueDetailView.action14(view);
            case 15: return RetroLeagueDetailView.action15(view);
            case 16: return RetroLeagueDetailView.action16(view);
            case 17: return RetroLeagueDetailView.action17(view);
            case 18: return RetroLeagueDetailView.action18(view);
            case 19: return RetroLeagueDetailView.action19(view);
            case 20: return RetroLeagueDetailView.action20(view);
            case 21: return RetroLeagueDetailView.action21(view);
            case 22: return RetroLeagueDetailView.action22(view);
            case 23: return RetroLeagueDetailView.action23(view);
            case 24: return RetroLeagueDetailView.action24(view);
            case 25: return RetroLeagueDetailView.action25(view);
            case 26: return RetroLeagueDetailView.action26(view);
            case 27: return RetroLeagueDetailView.action27(view);
            case 28: return RetroLeagueDetailView.action28(view);
            // Selectors 0 to 28 call the action with the same number; 29 and every other value end
            // up here and call action29.
            default: return RetroLeagueDetailView.action29(view);
        }
    }
}
