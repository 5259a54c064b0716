/*
 * Packs twenty-eight league content bodies into one Function3 class that captures an OnlineView
 * and an OnlineLeagueDTO. The tag given to either constructor picks one static
 * OnlineView.leagueContentN target. Each invoke() casts its three arguments to ComposeContext,
 * Composer and Integer and forwards them unchanged, together with both captured values. Invoke
 * keeps no state between calls; the two captured references never change after construction.
 */
package hello.skip;

import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class OnlineLeagueContentLambda implements Function3 {
    // Selects which league content body invoke() dispatches to.
    public final int variant;
    /**
     * Both captured values are passed to every target in the same order, view first and league
     * second.
     */
    public final OnlineView activity;
    public final OnlineLeagueDTO league;

    /**
     * Takes the view before the league; the second constructor takes them in the opposite order
     * but fills the same fields.
     */
    public OnlineLeagueContentLambda(OnlineView onlineView, OnlineLeagueDTO onlineLeagueDTO, int i) {
        this.variant = i;
        this.activity = onlineView;
        this.league = onlineLeagueDTO;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext p1 = (ComposeContext) obj;
        Composer p2 = (Composer) obj2;
        // Unboxing throws NullPointerException if the third argument is null.
        int value = ((Integer) obj3).intValue();

        int i = this.variant;
        OnlineLeagueDTO onlineLeagueDTO = this.league;
        OnlineView onlineView = this.activity;
        // Tags 0 to 26 each map to the leagueContent method with the same number, so tag 12 calls
        // leagueContent12.
        switch (i) {
            case 0:
                return OnlineView.leagueContent0(onlineView, onlineLeagueDTO, p1, p2, value);
            case 1:
                return OnlineView.leagueContent1(onlineView, onlineLeagueDTO, p1, p2, value);
            case 2:
                return OnlineView.leagueContent2(onlineView, onlineLeagueDTO, p1, p2, value);
            case 3:
                return OnlineView.leagueContent3(onlineView, onlineLeagueDTO, p1, p2, value);
            case 4:
                return OnlineView.leagueContent4(onlineView, onlineLeagueDTO, p1, p2, value);
            case 5:
                return OnlineView.leagueContent5(onlineView, onlineLeagueDTO, p1, p2, value);
            case 6:
                return OnlineView.leagueContent6(onlineView, onlineLeagueDTO, p1, p2, value);
            case 7:
                return OnlineView.leagueContent7(onlineView, onlineLeagueDTO, p1, p2, value);
            case 8:
                return OnlineView.leagueContent8(onlineView, onlineLeagueDTO, p1, p2, value);
            case 9:
                return OnlineView.leagueContent9(onlineView, onlineLeagueDTO, p1, p2, value);
            case 10:
                return OnlineView.leagueContent10(onlineView, onlineLeagueDTO, p1, p2, value);
            case 11:
                return OnlineView.leagueContent11(onlineView, onlineLeagueDTO, p1, p2, value);
            case 12:
                return OnlineView.leagueContent12(onlineView, onlineLeagueDTO, p1, p2, value);
            case 13:
                return OnlineView.leagueContent13(onlineView, onlineLeagueDTO, p1, p2, value);
            case 14:
                return OnlineView.leagueContent14(onlineView, onlineLeagueDTO, p1, p2, value);
            case 15:
                return OnlineView.leagueContent15(onlineView, onlineLeagueDTO, p1, p2, value);
            case 16:
                return OnlineView.leagueContent16(onlineView, onlineLeagueDTO, p1, p2, value);
            case 17:
                return OnlineView.leagueContent17(onlineView, onlineLeagueDTO, p1, p2, value);
            case 18:
                return OnlineView.leagueContent18(onlineView, onlineLeagueDTO, p1, p2, value);
            case 19:
                return OnlineView.leagueContent19(onlineView, onlineLeagueDTO, p1, p2, value);
            case 20:
                return OnlineView.leagueContent20(onlineView, onlineLeagueDTO, p1, p2, value);
            case 21:
                return OnlineView.leagueContent21(onlineView, onlineLeagueDTO, p1, p2, value);
            case 22:
                return OnlineView.leagueContent22(onlineView, onlineLeagueDTO, p1, p2, value);
            case 23:
                return OnlineView.leagueContent23(onlineView, onlineLeagueDTO, p1, p2, value);
            case 24:
                return OnlineView.leagueContent24(onlineView, onlineLeagueDTO, p1, p2, value);
            case 25:
                return OnlineView.leagueContent25(onlineView, onlineLeagueDTO, p1, p2, value);
            case 26:
                return OnlineView.leagueContent26(onlineView, onlineLeagueDTO, p1, p2, value);
            // Tag 27 lands here, and so does any tag outside 0 to 26, including negative ones, so
            // no tag ever fails to dispatch.
            default:
                return OnlineView.leagueContent27(onlineView, onlineLeagueDTO, p1, p2, value);
        }
    }

    /**
     * The same as the first constructor with the parameters swapped.
     */
    public OnlineLeagueContentLambda(OnlineLeagueDTO onlineLeagueDTO, OnlineView onlineView, int i) {
        this.variant = i;
        this.league = onlineLeagueDTO;
        this.activity = onlineView;
    }
}
