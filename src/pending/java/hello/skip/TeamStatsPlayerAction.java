/*
 * Binds a MyTeamStatsScreen into a callback that takes a Player; invoke() passes the player to the
 * screen's selectPlayer when caseId is 0 and to showPlayer otherwise.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

public final class TeamStatsPlayerAction implements Function1 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    public final MyTeamStatsScreen screen;

    public TeamStatsPlayerAction(MyTeamStatsScreen myTeamStatsScreen, int i) {
        this.caseId = i;
        this.screen = myTeamStatsScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        MyTeamStatsScreen myTeamStatsScreen = this.screen;
        // The cast runs before the switch, so a non-Player argument fails the same way in both
        // cases.
        Player player = (Player) obj;
        switch (i) {
            case 0:
                return MyTeamStatsScreen.selectPlayer(myTeamStatsScreen, player);
            default:
                return MyTeamStatsScreen.showPlayer(myTeamStatsScreen, player);
        }
    }
}
