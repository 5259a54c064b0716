/*
 * Delays a row for one player position on the positions screen, carrying the enabled flag, the
 * position and the owning screen into a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PositionRowBuilder implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final PlayerPosition position;
    public final PositionsScreen owner;

    public PositionRowBuilder(boolean enabled, PlayerPosition position, PositionsScreen owner, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PositionsScreen owner = this.owner;
        PlayerPosition position = this.position;
        boolean enabled = this.enabled;

        // Kind 0 builds r1 with the constant 2, and every other kind builds PositionRowContent
        // with 0. Both receive the same three values in the same order.
        switch (kind) {
        case 0: {

            return (Object)(new ComposeBuilder(new androidx.compose.foundation.text.r1(enabled, position, owner, 2)));
        }
        default: {

            return (Object)(new ComposeBuilder(new PositionRowContent(enabled, position, owner, 0)));
        }
        }
    }
}
