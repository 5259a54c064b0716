/*
 * Deferred team-row builder: each invoke wraps a new TributeTeamRowContent in a ComposeBuilder,
 * tagged 0 for variant 0 and 1 for any other variant.
 */
package kicker.tribute.ui;

import kicker.game.core.TeamEntry;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ZoneBuilder implements Function0 {
    public final boolean isTaken;
    public final int index;
    public final boolean isHighlighted;
    public final TeamEntry team;
    public final int variant;
    public final double rowHeight;

    /**
     * Parameter order differs from field order. Callers pass index before isTaken, and rowHeight
     * before isHighlighted.
     */
    public ZoneBuilder(int index, boolean isTaken, TeamEntry team, double rowHeight, boolean isHighlighted, int variant) {
        this.variant = variant;
        this.index = index;
        this.isTaken = isTaken;
        this.team = team;
        this.rowHeight = rowHeight;
        this.isHighlighted = isHighlighted;
    }

    private final Object rowVariant0() {
        // Arguments follow the constructor's parameter order, not field order. Keep them aligned,
        // because swapping the two booleans isTaken and isHighlighted would still compile.
        return new ComposeBuilder(new TributeTeamRowContent(this.index, this.isTaken, this.team, this.rowHeight, this.isHighlighted, 0));
    }

    private final Object rowVariant1() {
        return new ComposeBuilder(new TributeTeamRowContent(this.index, this.isTaken, this.team, this.rowHeight, this.isHighlighted, 1));
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0, including negatives, falls through to tag 1.
        switch (this.variant) {
            case 0: return rowVariant0();
            default: return rowVariant1();
        }
    }
}
