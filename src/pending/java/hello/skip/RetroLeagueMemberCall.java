/*
 * Captures a RetroLeagueDetailView and a LeagueMemberDTO as a no-argument callback. The callback
 * calls one static member handler, picked by kind, with the view first and the member second.
 */
package hello.skip;

import kicker.online.core.LeagueMemberDTO;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the RetroLeagueDetailView actions for a league member, chosen by {@link #kind}.
 */
public final class RetroLeagueMemberCall implements Function0 {
    public final int kind;
    public final RetroLeagueDetailView view;
    public final LeagueMemberDTO member;

    public RetroLeagueMemberCall(RetroLeagueDetailView retroLeagueDetailView, LeagueMemberDTO leagueMemberDTO, int i) {
        this.kind = i;
        this.view = retroLeagueDetailView;
        this.member = leagueMemberDTO;
    }

    /**
     * Stores the same fields as the constructor above. The kind comes only from the last argument,
     * never from the argument order.
     */
    public RetroLeagueMemberCall(LeagueMemberDTO leagueMemberDTO, RetroLeagueDetailView retroLeagueDetailView, int i) {
        this.kind = i;
        this.member = leagueMemberDTO;
        this.view = retroLeagueDetailView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        LeagueMemberDTO leagueMemberDTO = this.member;
        RetroLeagueDetailView retroLeagueDetailView = this.view;
        // Kinds 1 and 3 reach different handlers, onKickMember and onConfirmKick, so a caller that
        // wants one step must not pass the other's value.
        switch (i) {
            case 0:
                return RetroLeagueDetailView.onMemberTap(retroLeagueDetailView, leagueMemberDTO);
            case 1:
                return RetroLeagueDetailView.onKickMember(retroLeagueDetailView, leagueMemberDTO);
            case 2:
                return RetroLeagueDetailView.onPromoteMember(retroLeagueDetailView, leagueMemberDTO);
            case 3:
                return RetroLeagueDetailView.onConfirmKick(retroLeagueDetailView, leagueMemberDTO);
            // Kind 4 and any other value run onMemberAppear.
            default:
                return RetroLeagueDetailView.onMemberAppear(retroLeagueDetailView, leagueMemberDTO);
        }
    }
}
