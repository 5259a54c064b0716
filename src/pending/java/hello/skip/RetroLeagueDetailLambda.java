/*
 * Adapts eleven static handlers of RetroLeagueDetailView to the one-argument Function1 interface,
 * so one class can serve as the date, response, member, route, toggle and text callbacks. The
 * constructor fixes both the view and the index. invoke then casts its single argument to the type
 * the chosen handler takes and forwards it together with the view.
 */
package hello.skip;

import kicker.online.core.LeagueMemberDTO;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Dictionary;

public final class RetroLeagueDetailLambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final RetroLeagueDetailView view;
    public RetroLeagueDetailLambda(RetroLeagueDetailView view, int i) {
        this.index = i;
        this.view = view;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0) {
        // Index 10 and above, and any negative index, fall through to the refresh-response
        // handler. An argument of the wrong type throws ClassCastException at the cast.
        switch (index) {
            case 0: return RetroLeagueDetailView.selectDate(view, (Date)p0);
            case 1: return RetroLeagueDetailView.handleLeagueResponse(view, (Dictionary)p0);
            case 2: return RetroLeagueDetailView.selectMember(view, (LeagueMemberDTO)p0);
            case 3: return RetroLeagueDetailView.navigateTo(view, (HubRoute)p0);
            case 4: return RetroLeagueDetailView.toggleChanged(view, (Boolean)p0);
            case 5: return RetroLeagueDetailView.pushRoute(view, (HubRoute)p0);
            case 6: return RetroLeagueDetailView.openRoute(view, (HubRoute)p0);
            case 7: return RetroLeagueDetailView.handleUpdateResponse(view, (Dictionary)p0);
            case 8: return RetroLeagueDetailView.textChanged(view, (String)p0);
            case 9: return RetroLeagueDetailView.openMember(view, (LeagueMemberDTO)p0);
            default: return RetroLeagueDetailView.handleRefreshResponse(view, (Dictionary)p0);
        }
    }
};
