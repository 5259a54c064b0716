/*
 * Gathers thirty one-argument callbacks of OnlineView into one type, keyed by kind. Each instance
 * captures the view. invoke casts the argument to the type the chosen branch needs, such as an
 * OnlineLeagueDTO, String, Integer, Boolean, Array, Set, HubRoute or ClassicPhoneUiSelection. It
 * then forwards the argument with the view to a static OnlineView method and passes the return
 * value straight back.
 */
package hello.skip;

import kicker.classic.phone.ui.ClassicPhoneUiSelection;
import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Set;

public final class OnlineViewMapper implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Passed first to every branch, so all callbacks built with the same view act on one shared
     * object.
     */
    public final OnlineView view;

    /**
     * Many kinds take the same argument type; for example, kinds 0, 1, 4, 6, 7, 8, 12 to 16 and 18
     * all take OnlineLeagueDTO. The caller must therefore keep each kind matched to its intended
     * handler.
     */
    @Override
    public final Object invoke(Object obj) {
        switch(kind) {
            case 0 -> {
                return OnlineView.leagueAction0(this.view, (OnlineLeagueDTO)obj);
            }
            case 1 -> {
                return OnlineView.leagueAction1(this.view, (OnlineLeagueDTO)obj);
            }
            case 2 -> {
                return OnlineView.applySet(this.view, (Set)obj);
            }
            case 3 -> {
                return OnlineView.textAction3(this.view, (String)obj);
            }
            case 4 -> {
                return OnlineView.leagueAction4(this.view, (OnlineLeagueDTO)obj);
            }
            case 5 -> {
                return OnlineView.textAction5(this.view, (String)obj);
            }
            case 6 -> {
                return OnlineView.leagueAction6(this.view, (OnlineLeagueDTO)obj);
            }
            case 7 -> {
                return OnlineView.leagueAction7(this.view, (OnlineLeagueDTO)obj);
            }
            case 8 -> {
                return OnlineView.leagueAction8(this.view, (OnlineLeagueDTO)obj);
            }
            case 9 -> {
                // Integer and Boolean branches forward boxed values, so a null passes the cast and
                // reaches the handler.
                return OnlineView.intAction9(this.view, (Integer)obj);
            }
            case 10 -> {
                return OnlineView.textAction10(this.view, (String)obj);
            }
            case 11 -> {
                return OnlineView.intAction11(this.view, (Integer)obj);
            }
            case 12 -> {
                return OnlineView.leagueAction12(this.view, (OnlineLeagueDTO)obj);
            }
            case 13 -> {
                return OnlineView.leagueAction13(this.view, (OnlineLeagueDTO)obj);
            }
            case 14 -> {
                return OnlineView.leagueAction14(this.view, (OnlineLeagueDTO)obj);
            }
            case 15 -> {
                return OnlineView.leagueAction15(this.view, (OnlineLeagueDTO)obj);
            }
            case 16 -> {
                return OnlineView.leagueAction16(this.view, (OnlineLeagueDTO)obj);
            }
            case 17 -> {
                return OnlineView.applyHubRoute(this.view, (HubRoute)obj);
            }
            case 18 -> {
                return OnlineView.leagueAction18(this.view, (OnlineLeagueDTO)obj);
            }
            case 19 -> {
                return OnlineView.textAction19(this.view, (String)obj);
            }
            case 20 -> {
                return OnlineView.textAction20(this.view, (String)obj);
            }
            case 21 -> {
                return OnlineView.arrayAction21(this.view, (Array)obj);
            }
            case 22 -> {
                return OnlineView.textAction22(this.view, (String)obj);
            }
            case 23 -> {
                return OnlineView.textAction23(this.view, (String)obj);
            }
            case 24 -> {
                return OnlineView.intAction24(this.view, (Integer)obj);
            }
            case 25 -> {
                return OnlineView.flagAction25(this.view, (Boolean)obj);
            }
            case 26 -> {
                return OnlineView.flagAction26(this.view, (Boolean)obj);
            }
            case 27 -> {
                return OnlineView.arrayAction27(this.view, (Array)obj);
            }
            case 28 -> {
                return OnlineView.intAction28(this.view, (Integer)obj);
            }
            // Kind 29 and any other unmatched kind expect a ClassicPhoneUiSelection.
            default -> {
                return OnlineView.applyPhoneUiSelection(this.view, (ClassicPhoneUiSelection)obj);
            }
        }
    }

    /**
     * Kind is stored as given, and any value outside 0 to 28 falls through to the default branch.
     */
    public OnlineViewMapper(OnlineView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
