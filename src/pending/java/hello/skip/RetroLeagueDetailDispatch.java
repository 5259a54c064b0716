/*
 * Binds a RetroLeagueDetailView and a fixed integer index to a one-argument function that takes a
 * LeagueMemberDTO and builds either its row or its detail view, as chosen by caseIndex.
 */
package hello.skip;

import kicker.online.core.LeagueMemberDTO;

import kotlin.jvm.functions.Function1;

public final class RetroLeagueDetailDispatch implements Function1 {
    public final int caseIndex;
    public final RetroLeagueDetailView view;
    public final int index;

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        // The index is fixed at construction, so every member passed in is paired with the same
        // value.
        int index = this.index;
        RetroLeagueDetailView view = this.view;
        LeagueMemberDTO member = (LeagueMemberDTO) p1;
        switch (caseIndex) {
            case 0:
                return RetroLeagueDetailView.memberRow(view, index, member);
            default:
                return RetroLeagueDetailView.memberDetail(view, index, member);
        }
    }

    public RetroLeagueDetailDispatch(RetroLeagueDetailView view, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.index = index;
    }
}
