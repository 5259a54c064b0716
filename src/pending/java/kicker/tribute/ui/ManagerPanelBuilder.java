/*
 * Deferred builder that wraps a PlayerStatsContent for the team view, team id and manager in a
 * ComposeBuilder. Index 0 selects variant 0 and any other index selects variant 1.
 */
package kicker.tribute.ui;

import kicker.game.core.Manager;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ManagerPanelBuilder implements Function0<Object> {
    public final Manager manager;
    public final TributeTeamView owner;
    /**
     * Boxed and passed on unchanged, so a null team id reaches PlayerStatsContent as null.
     */
    public final Integer teamId;
    public final int index;

    public ManagerPanelBuilder(TributeTeamView owner, Integer teamId, Manager manager, int index) {
        this.index = index;
        this.owner = owner;
        this.teamId = teamId;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ComposeBuilder(new PlayerStatsContent(this.owner, this.teamId, this.manager, 0));
            default:
                return new ComposeBuilder(new PlayerStatsContent(this.owner, this.teamId, this.manager, 1));
        }
    }
}
