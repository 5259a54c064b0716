/*
 * Wraps a three-argument Compose content call. It passes the captured MyTeamStatsScreen and
 * Player, together with the cast Compose arguments, to one of two static row builders chosen by
 * index.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class MyTeamStatsScreenComposable implements Function3 {
    public final int index;
    public final MyTeamStatsScreen screen;
    public final Player player;

    public MyTeamStatsScreenComposable(MyTeamStatsScreen screen, Player player, int index) {
        this.index = index;
        this.screen = screen;
        this.player = player;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int index = this.index;
        Player player = this.player;
        MyTeamStatsScreen screen = this.screen;
        // The arguments are cast before the switch, so a wrong context or composer type, or a null
        // changed value, fails whichever index is set.
        ComposeContext context1 = (ComposeContext) context;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        switch (index) {
            case 0:
                return MyTeamStatsScreen.tabletPlayerRow(screen, player, context1, composer1, changed1);
            default:
                return MyTeamStatsScreen.phonePlayerRow(screen, player, context1, composer1, changed1);
        }
    }
}
