/*
 * Captures a league DTO, a flag and an OnlineView so that one Function3 can serve as any of three
 * composable content blocks for that league. When called with the compose context, composer and
 * changed value, invoke() casts them and forwards them, after the captured values, to the
 * OnlineView content method picked by kind.
 */
package hello.skip;

import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class OnlineLeagueComposable implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final OnlineLeagueDTO league;
    public final boolean flag;
    public final OnlineView view;

    public OnlineLeagueComposable(OnlineLeagueDTO onlineLeagueDTO, boolean flag, OnlineView onlineView, int kind) {
        this.kind = kind;
        this.league = onlineLeagueDTO;
        this.flag = flag;
        this.view = onlineView;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0 and 1 have their own case, and every other value runs leagueContent2.
        switch (this.kind) {
            case 0:
                return OnlineView.leagueContent0(this.league, this.flag, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return OnlineView.leagueContent1(this.league, this.flag, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return OnlineView.leagueContent2(this.league, this.flag, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
