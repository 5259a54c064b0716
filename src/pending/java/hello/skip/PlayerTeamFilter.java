/*
 * One-argument Kotlin function bound to a player that tests a Team against that player through one
 * of eight static checks spread over four screen classes, chosen by the selector.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function1;

public final class PlayerTeamFilter implements Function1 {

    public final int selector;
    public final Player player;

    public PlayerTeamFilter(int i, Player player) {
        this.selector = i;
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // 0 is BestListScreen, 1 MannschaftDesJahresScreen, 2 to 5 four different SinnersScreen
        // checks, and 6 with the default SoloPlayerInfoView; the argument is cast to Team, so
        // anything else throws ClassCastException.
        switch(this.selector) {
            case 0:
                return BestListScreen.isPlayersTeam(this.player, (Team)p);
            case 1:
                return MannschaftDesJahresScreen.isPlayersTeam(this.player, (Team)p);
            case 2:
                return SinnersScreen.isPlayersTeam(this.player, (Team)p);
            case 3:
                return SinnersScreen.matchesPlayerTeam(this.player, (Team)p);
            case 4:
                return SinnersScreen.teamMatchesPlayer(this.player, (Team)p);
            case 5:
                return SinnersScreen.belongsToPlayerTeam(this.player, (Team)p);
            case 6:
                return SoloPlayerInfoView.isPlayersTeam(this.player, (Team)p);
            default:
                return SoloPlayerInfoView.matchesPlayerTeam(this.player, (Team)p);
        }
    }
}
