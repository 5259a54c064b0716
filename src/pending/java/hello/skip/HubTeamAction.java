/*
 * Wraps four team actions of SoloHubView as Function0 values for a captured Team. invoke passes
 * the view and team to openSquadAction, openTableAction or openFinanceAction for variants 0 to 2.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

public final class HubTeamAction implements Function0 {
    public final int variant;
    public final SoloHubView view;
    public final Team team;

    public HubTeamAction(SoloHubView view, Team team, int variant) {
        this.variant = variant;
        this.view = view;
        this.team = team;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Team team = this.team;
        SoloHubView view = this.view;
        switch (variant) {
            case 0:
                return SoloHubView.openSquadAction(view, team);
            case 1:
                return SoloHubView.openTableAction(view, team);
            case 2:
                return SoloHubView.openFinanceAction(view, team);
            default:
                // Variant 3 and any value outside 0 to 2 run openMatchAction.
                return SoloHubView.openMatchAction(view, team);
        }
    }
}
