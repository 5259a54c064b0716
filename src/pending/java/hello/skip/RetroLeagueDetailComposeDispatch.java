/*
 * Pairs a LeagueMemberDTO with its RetroLeagueDetailView as a Function3 that renders one section
 * of that member's content. invoke casts its three arguments to a ComposeContext, a Composer and
 * an int. It then passes the member, the view and those values to the header, stats, detail or
 * actions content method, for selector 0, 1, 2 or any other value respectively.
 */
package hello.skip;

import kicker.online.core.LeagueMemberDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroLeagueDetailComposeDispatch implements Function3 {
    public final int selector;
    public final LeagueMemberDTO dto;
    public final RetroLeagueDetailView view;

    public RetroLeagueDetailComposeDispatch(LeagueMemberDTO dto, RetroLeagueDetailView view, int selector) {
        this.dto = dto;
        this.view = view;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object C, Object comp, Object in) {
        int selector = this.selector;
        RetroLeagueDetailView view = this.view;
        LeagueMemberDTO dto = this.dto;
        ComposeContext thisctx = (ComposeContext) C;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) comp;
        int inv = (Integer) in;
        switch (selector) {
            case 0:
                return RetroLeagueDetailView.memberHeaderContent(dto, view, thisctx, composer, inv);
            case 1:
                return RetroLeagueDetailView.memberStatsContent(dto, view, thisctx, composer, inv);
            case 2:
                return RetroLeagueDetailView.memberDetailContent(dto, view, thisctx, composer, inv);
            default:
                return RetroLeagueDetailView.memberActionsContent(dto, view, thisctx, composer, inv);
        }
    }
}
