/*
 * Produces a ComposeBuilder over ReplayComposeContent for a PenaltyShootoutReplayView at a
 * position x, y, in one of three forms chosen by $id.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayActionBuilder implements Function0 {
    public final int $id;
    public final PenaltyShootoutReplayView owner;
    public final double x;
    public final double y;

    /**
     * This constructor always sets $id to 0, which selects the ReplayComposeContent constructor
     * that takes x and y before the owner.
     */
    public ReplayActionBuilder(double x, double y, PenaltyShootoutReplayView owner) {
        this.$id = 0;
        this.x = x;
        this.y = y;
        this.owner = owner;
    }

    public ReplayActionBuilder(PenaltyShootoutReplayView owner, double x, double y, int id) {
        this.$id = id;
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return new ComposeBuilder(new ReplayComposeContent(this.x, this.y, this.owner));
            case 1:
                // Id 1 passes the variant 1 and every other id passes 0. Ids 0 and 2 also differ
                // in which ReplayComposeContent constructor they call.
                return new ComposeBuilder(new ReplayComposeContent(this.owner, this.x, this.y, 1));
            default:
                return new ComposeBuilder(new ReplayComposeContent(this.owner, this.x, this.y, 0));
        }
    }
}
