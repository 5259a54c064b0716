/*
 * Supplier holding a TributeManagerInfoView, a team and a manager, from which it builds
 * TeamStatsContent. The three-argument constructor fixes selector 0, whose branch calls
 * TeamStatsContent with the team before the manager. The four-argument constructor takes the
 * selector: its branches put the manager first and pass 0 for selector 1, or 1 for any other
 * value.
 */
package kicker.tribute.ui;

import kicker.game.core.Manager;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TeamManagerSupplier implements Function0 {

    public final int selector;
    public final TributeManagerInfoView host;
    public final Manager manager;
    public final Team team;

    public TeamManagerSupplier(TributeManagerInfoView host, Team team, Manager manager) {
        this.selector = 0;
        this.host = host;
        this.team = team;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new ComposeBuilder(new TeamStatsContent(
                        this.host,
                        this.team,
                        this.manager));
            case 1:
                return new ComposeBuilder(new TeamStatsContent(
                        this.host,
                        this.manager,
                        this.team,
                        0));
            default:
                return new ComposeBuilder(new TeamStatsContent(
                        this.host,
                        this.manager,
                        this.team,
                        1));
        }
    }

    /**
     * Passing 0 here also reaches the team-first branch, just like the three-argument constructor.
     */
    public TeamManagerSupplier(TributeManagerInfoView host, Manager manager,
            Team team,
            int selector) {
        this.selector = selector;
        this.host = host;
        this.manager = manager;
        this.team = team;
    }
}
