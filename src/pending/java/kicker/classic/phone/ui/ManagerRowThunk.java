/*
 * A Function0 holding a manager, a team and a PlacementView. When invoked, it builds one of two
 * StatsPanelBuilder contents from them for composition.
 */
package kicker.classic.phone.ui;

import kicker.game.core.Manager;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ManagerRowThunk implements Function0 {
    // selects which content builder invoke() returns
    public final int variant;
    public final Manager manager;
    public final PlacementView listState;
    public final Team team;

    public ManagerRowThunk(Manager manager, PlacementView placementView, Team team, int i) {
        this.variant = i;
        this.manager = manager;
        this.listState = placementView;
        this.team = team;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Team team = this.team;
        PlacementView placementView = this.listState;
        Manager manager = this.manager;
        // Variant 0 builds panel 0 and every other variant builds panel 1, and both receive the
        // same manager, view and team.
        if (i == 0) {
            return new ComposeBuilder(new StatsPanelBuilder(manager, placementView, team, 0));
        }
        return new ComposeBuilder(new StatsPanelBuilder(manager, placementView, team, 1));
    }
}
