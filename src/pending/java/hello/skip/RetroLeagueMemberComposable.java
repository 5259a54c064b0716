/*
 * Captures one league member and the RetroLeagueDetailView so that a single Function3 can render
 * any of four content blocks for that member. invoke() casts the context, composer and changed
 * arguments. It passes them, after the member and the view, to the memberContent method chosen by
 * kind, with the member first as in the constructor.
 */
package hello.skip;

import kicker.online.core.LeagueMemberDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroLeagueMemberComposable implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final LeagueMemberDTO member;
    public final RetroLeagueDetailView view;

    public RetroLeagueMemberComposable(LeagueMemberDTO leagueMemberDTO, RetroLeagueDetailView retroLeagueDetailView, int kind) {
        this.kind = kind;
        this.member = leagueMemberDTO;
        this.view = retroLeagueDetailView;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0 to 2 are matched directly, and 3 or any other value runs memberContent3.
        switch (this.kind) {
            case 0:
                return RetroLeagueDetailView.memberContent0(this.member, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return RetroLeagueDetailView.memberContent1(this.member, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return RetroLeagueDetailView.memberContent2(this.member, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return RetroLeagueDetailView.memberContent3(this.member, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
