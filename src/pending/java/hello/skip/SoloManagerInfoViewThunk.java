/*
 * Wraps two static SoloManagerInfoView methods as a no-argument Kotlin function, passing the
 * stored view, Manager and Team in that order.
 */
package hello.skip;

import kicker.game.core.Manager;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

// Runs one of SoloManagerInfoView's closures over a manager and team, chosen by the branch index.
public final class SoloManagerInfoViewThunk implements Function0<Object> {
    public final int $branch;
    public final SoloManagerInfoView view;
    public final Manager manager;
    public final Team team;

    public SoloManagerInfoViewThunk(SoloManagerInfoView view, Manager manager, Team team, int $branch) {
        this.$branch = $branch;
        this.view = view;
        this.manager = manager;
        this.team = team;
    }

    @Override
    public final Object invoke() {
        // Only branch 0 calls selectManagerTeam, and every other value calls showManagerTeamInfo.
        // Both receive the same three stored references.
        switch ($branch) {
            case 0: return SoloManagerInfoView.selectManagerTeam(view, manager, team);
            default: return SoloManagerInfoView.showManagerTeamInfo(view, manager, team);
        }
    }
}
