/*
 * Deferred builder for a SquadPositionsView position choice: on invoke it wraps content built from
 * the enabled flag, the PlayerPosition and the view state in a ComposeBuilder. Kind 0 uses
 * androidx.compose.foundation.text.r1 with the number 10, and any other kind uses
 * kicker.classic.phone.ui.PlayerNameRow with variant 1. Each invoke creates a fresh builder.
 */
package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PositionBuilder implements Function0 {
    public final int $kind;
    public final boolean enabled;
    public final PlayerPosition position;
    public final SquadPositionsView state;

    public PositionBuilder(boolean z, PlayerPosition playerPosition, SquadPositionsView squadPositionsView, int i) {
        this.$kind = i;
        this.enabled = z;
        this.position = playerPosition;
        this.state = squadPositionsView;
    }

    @Override
    public final Object invoke() {
        boolean z = this.enabled;
        PlayerPosition playerPosition = this.position;
        SquadPositionsView squadPositionsView = this.state;
        switch (this.$kind) {
            case 0:
                return new ComposeBuilder(new androidx.compose.foundation.text.r1(z, playerPosition, squadPositionsView, 10));
            default:
                return new ComposeBuilder(new kicker.classic.phone.ui.PlayerNameRow(z, playerPosition, squadPositionsView, 1));
        }
    }
}
