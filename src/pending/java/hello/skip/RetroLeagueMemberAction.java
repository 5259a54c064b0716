/*
 * Binds a RetroLeagueDetailView and an index into a callback that takes a LeagueMemberDTO. It
 * passes the view, index and member to selectMember for caseId 0 and to showMember otherwise.
 */
package hello.skip;

import kicker.online.core.LeagueMemberDTO;

import kotlin.jvm.functions.Function1;

public final class RetroLeagueMemberAction implements Function1 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    public final RetroLeagueDetailView view;
    public final int index;

    /**
     * Mind the parameter order: the index comes second and caseId last, so new
     * RetroLeagueMemberAction(view, 3, 0) builds the selectMember variant with index 3.
     */
    public RetroLeagueMemberAction(RetroLeagueDetailView retroLeagueDetailView, int i, int i2) {
        this.caseId = i2;
        this.view = retroLeagueDetailView;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        int i2 = this.index;
        RetroLeagueDetailView retroLeagueDetailView = this.view;
        LeagueMemberDTO leagueMemberDTO = (LeagueMemberDTO) obj;
        switch (i) {
            case 0:
                return RetroLeagueDetailView.selectMember(retroLeagueDetailView, i2, leagueMemberDTO);
            default:
                return RetroLeagueDetailView.showMember(retroLeagueDetailView, i2, leagueMemberDTO);
        }
    }
}
