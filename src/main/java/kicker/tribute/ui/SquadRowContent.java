/*
 * A no-argument content factory for one team row in TributeSetupPickerView, wrapping a
 * TributeDetailComposer for the owner and team in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kicker.game.core.TeamEntry;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SquadRowContent implements Function0 {

    public final int kind;
    public final TributeSetupPickerView owner;
    public final TeamEntry team;

    public SquadRowContent(final TributeSetupPickerView owner, final TeamEntry team, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.team = team;
    }

    @Override
    public Object invoke() {
        final TeamEntry team = this.team;
        final TributeSetupPickerView owner = this.owner;
        switch (this.kind) {
            // Kinds are swapped on the way through: kind 0 builds composer kind 1, and every other
            // kind builds composer kind 0.
            case 0:
                return new ComposeBuilder(new TributeDetailComposer(owner, team, 1));
            default:
                return new ComposeBuilder(new TributeDetailComposer(owner, team, 0));
        }
    }
}
