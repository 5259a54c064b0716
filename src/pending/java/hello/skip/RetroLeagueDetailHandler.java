/*
 * Captures a league detail view and one member, and on invoke passes both to one of five member
 * actions, returning that action's result.
 */
package hello.skip;

import kicker.online.core.LeagueMemberDTO;

import kotlin.jvm.functions.Function0;

// Calls one of the league detail member actions with the captured view and member.
public final class RetroLeagueDetailHandler implements Function0 {
    public final int $selector;
    public final LeagueMemberDTO member;
    public final RetroLeagueDetailView view;

    public RetroLeagueDetailHandler(LeagueMemberDTO member, RetroLeagueDetailView view, int selector) {
        this.$selector = selector;
        this.member = member;
        this.view = view;
    }

    /**
     * Fills the same fields as the other constructor with the parameters swapped, so the choice
     * between them changes nothing at invoke time.
     */
    public RetroLeagueDetailHandler(RetroLeagueDetailView view, LeagueMemberDTO member, int selector) {
        this.$selector = selector;
        this.view = view;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        final int selector = $selector;
        final RetroLeagueDetailView view = this.view;
        final LeagueMemberDTO member = this.member;
        // Selectors 0 to 3 call memberAction through memberAction4, and any other value calls
        // memberAction5. The view is always passed before the member.
        switch (selector) {
            case 0: return RetroLeagueDetailView.memberAction(view, member);
            case 1: return RetroLeagueDetailView.memberAction2(view, member);
            case 2: return RetroLeagueDetailView.memberAction3(view, member);
            case 3: return RetroLeagueDetailView.memberAction4(view, member);
            default: return RetroLeagueDetailView.memberAction5(view, member);
        }
    }
}
