/*
 * Captures a selected flag, a player position and a player card, and on invoke wraps content built
 * from all three in a ComposeBuilder; kind picks which content class receives them.
 */
package kicker.tribute.ui;

import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PositionToggleFactory implements Function0 {
    public final int kind;
    public final boolean selected;
    public final PlayerPosition position;
    public final PlayerCard card;

    public PositionToggleFactory(boolean selected, PlayerPosition playerPosition, PlayerCard playerCard, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.position = playerPosition;
        this.card = playerCard;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        PlayerCard playerCard = this.card;
        PlayerPosition playerPosition = this.position;
        boolean selected = this.selected;
        // Kind 0 builds androidx.compose.foundation.text.r1 with the extra value 12, and every
        // other kind builds a PositionLabelContent with variant 1; the same three values reach
        // either one.
        switch (kind) {
            case 0:
                return new ComposeBuilder(new androidx.compose.foundation.text.r1(selected, playerPosition, playerCard, 12));
            default:
                return new ComposeBuilder(new kicker.classic.phone.ui.PositionLabelContent(selected, playerPosition, playerCard, 1));
        }
    }
}
