/*
 * Packs four team callbacks of a SoloHubView into a Function0. On each invoke the captured view
 * and team go to teamAction0 through teamAction3, picked by the fixed index.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

public final class SoloHubAction2 implements Function0 {
    public final int index;
    public final SoloHubView view;
    public final Team team;

    public SoloHubAction2(SoloHubView view, Team team, int index) {
        this.index = index;
        this.view = view;
        this.team = team;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Team team = this.team;
        SoloHubView view = this.view;
        // Any index besides 0, 1 or 2 runs teamAction3.
        switch (index) {
            case 0:
                return SoloHubView.teamAction0(view, team);
            case 1:
                return SoloHubView.teamAction1(view, team);
            case 2:
                return SoloHubView.teamAction2(view, team);
            default:
                return SoloHubView.teamAction3(view, team);
        }
    }
}
