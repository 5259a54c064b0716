/*
 * Produces, on invoke, a ComposeBuilder around ManagerTeamContent for one manager and one team on
 * a ManagerInfoScreen. The three-argument constructor (screen, team, manager) fixes type 0, which
 * calls the team-first ManagerTeamContent constructor. The four-argument constructor takes the
 * type directly: 1 selects variant 0 of the manager-first form, and any other value except 0
 * selects variant 1.
 */
package kicker.tribute.ui;

import kicker.game.core.Manager;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ManagerTeamFactory implements Function0 {
    public final int type;
    public final ManagerInfoScreen model;
    public final Manager manager;
    public final Team team;

    public ManagerTeamFactory(ManagerInfoScreen managerInfoScreen, Team team, Manager manager) {
        this.type = 0;
        this.model = managerInfoScreen;
        this.team = team;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Team team = this.team;
        Manager manager = this.manager;
        ManagerInfoScreen managerInfoScreen = this.model;
        switch (i) {
            case 0:
                return new ComposeBuilder(new ManagerTeamContent(managerInfoScreen, team, manager));
            case 1:
                return new ComposeBuilder(new ManagerTeamContent(managerInfoScreen, manager, team, 0));
            default:
                return new ComposeBuilder(new ManagerTeamContent(managerInfoScreen, manager, team, 1));
        }
    }

    /**
     * Passing 0 here still reaches case 0, so the team-first content is built even though the
     * arguments were given manager first.
     */
    public ManagerTeamFactory(ManagerInfoScreen managerInfoScreen, Manager manager, Team team, int i) {
        this.type = i;
        this.model = managerInfoScreen;
        this.manager = manager;
        this.team = team;
    }
}
