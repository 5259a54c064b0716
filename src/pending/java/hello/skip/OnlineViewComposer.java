/*
 * Captures an online view and one league, and serves as a three-argument composable body that
 * forwards them with the context, composer and int to one of many league content builders. The
 * selector, fixed at construction, picks the builder, so each instance always composes the same
 * block for the same league. The two constructors take the view and league in either order but
 * fill the same fields, so both produce identical behavior.
 */
package hello.skip;

import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composes one of the online view's league blocks, chosen by the selector.
public final class OnlineViewComposer implements Function3 {
    public final int $selector;
    /**
     * Passed to every builder unchanged. Its contents are not inspected here.
     */
    public final OnlineLeagueDTO league;
    public final OnlineView view;

    /**
     * League first, view second, and the selector is always the last argument.
     */
    public OnlineViewComposer(OnlineLeagueDTO league, OnlineView view, int selector) {
        this.$selector = selector;
        this.league = league;
        this.view = view;
    }

    /**
     * View first, league second; otherwise identical to the other constructor.
     */
    public OnlineViewComposer(OnlineView view, OnlineLeagueDTO league, int selector) {
        this.$selector = selector;
        this.view = view;
        this.league = league;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object intArg) {
        final int selector = $selector;
        // The captured fields are read once per call. Because they are final, every call sees the
        // values given at construction.
        final OnlineLeagueDTO league = this.league;
        final OnlineView view = this.view;
        final ComposeContext context = (ComposeContext)contextArg;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        // Unboxing the third argument throws on null before any builder runs.
        final int intValue = (Integer) intArg;
        // Selector n from 0 to 26 calls the leagueContent builder numbered n+1 (unnumbered for 0);
        // for example, 5 calls leagueContent6. Selector 27 and all other values call
        // leagueContent28.
        switch (selector) {
            // Each builder receives the view before the league, whichever constructor was used.
            case 0: return OnlineView.leagueContent(view, league, context, composer, intValue);
            case 1: return OnlineView.leagueContent2(view, league, context, composer, intValue);
            case 2: return OnlineView.leagueContent3(view, league, context, composer, intValue);
            case 3: return OnlineView.leagueContent4(view, league, context, composer, intValue);
            case 4: return OnlineView.leagueContent5(view, league, context, composer, intValue);
            case 5: return OnlineView.leagueContent6(view, league, context, composer, intValue);
            case 6: return OnlineView.leagueContent7(view, league, context, composer, intValue);
            case 7: return OnlineView.leagueContent8(view, league, context, composer, intValue);
            case 8: return OnlineView.leagueContent9(view, league, context, composer, intValue);
            case 9: return OnlineView.leagueContent10(view, league, context, composer, intValue);
            case 10: return OnlineView.leagueContent11(view, league, context, composer, intValue);
            case 11: return OnlineView.leagueContent12(view, league, context, composer, intValue);
            case 12: return OnlineView.leagueContent13(view, league, context, composer, intValue);
            case 13: return OnlineView.leagueContent14(view, league, context, composer, intValue);
            case 14: return OnlineView.leagueContent15(view, league, context, composer, intValue);
            case 15: return OnlineView.leagueContent16(view, league, context, composer, intValue);
            case 16: return OnlineView.leagueContent17(view, league, context, composer, intValue);
            case 17: return OnlineView.leagueContent18(view, league, context, composer, intValue);
            case 18: return OnlineView.leagueContent19(view, league, context, composer, intValue);
            case 19: return OnlineView.leagueContent20(view, league, context, composer, intValue);
            case 20: return OnlineView.leagueContent21(view, league, context, composer, intValue);
            case 21: return OnlineView.leagueContent22(view, league, context, composer, intValue);
            case 22: return OnlineView.leagueContent23(view, league, context, composer, intValue);
            case 23: return OnlineView.leagueContent24(view, league, context, composer, intValue);
            case 24: return OnlineView.leagueContent25(view, league, context, composer, intValue);
            case 25: return OnlineView.leagueContent26(view, league, context, composer, intValue);
            case 26: return OnlineView.leagueContent27(view, league, context, composer, intValue);
            default: return OnlineView.leagueContent28(view, league, context, composer, intValue);
        }
    }
}
