/*
 * Binds a SoloManagerInfoView to a Team so that a no-argument callback can open that team's view,
 * squad or finances. The mode picks which static handler receives both values.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

public final class ManagerInfoCall implements Function0 {
    public final SoloManagerInfoView view;
    public final Team team;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public ManagerInfoCall(SoloManagerInfoView view, Team team, int mode) {
        this.view = view;
        this.team = team;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        case 0:
            return SoloManagerInfoView.onShowTeam(this.view, this.team);
        case 1:
            return SoloManagerInfoView.onShowSquad(this.view, this.team);
        // Modes other than 0 and 1 all lead to the finances handler.
        default:
            return SoloManagerInfoView.onShowFinances(this.view, this.team);
        }
    }
}
