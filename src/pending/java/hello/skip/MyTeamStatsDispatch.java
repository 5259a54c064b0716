/*
 * Turns a MyTeamStatsScreen into a one-argument function that builds a row view for the Player it
 * receives; caseIndex picks the tablet or the phone variant.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

public final class MyTeamStatsDispatch implements Function1 {
    public final int caseIndex;
    public final MyTeamStatsScreen screen;

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        MyTeamStatsScreen screen = this.screen;
        // The cast happens before the switch, so a non-Player argument fails for either variant.
        Player player = (Player) p1;
        switch (caseIndex) {
            case 0:
                return MyTeamStatsScreen.tabletPlayerRowView(screen, player);
            default:
                return MyTeamStatsScreen.phonePlayerRowView(screen, player);
        }
    }

    public MyTeamStatsDispatch(MyTeamStatsScreen screen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
    }
}
