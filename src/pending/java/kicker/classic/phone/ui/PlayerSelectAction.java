/*
 * A no-argument callback tied to one player and a ClassicPositionsView. Variant 2 is the tap
 * action: it writes the player's UUID into the view's selection state and returns Unit. Variants 0
 * and 1, and any other value, build a ComposeBuilder around a UuidEqualityPredicate made from the
 * same pair.
 */
package kicker.classic.phone.ui;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;
import skip.ui.ComposeBuilder;

public final class PlayerSelectAction implements Function0 {
    public final int variant;
    public final ClassicPositionsView owner;
    public final Player player;

    /**
     * This two-argument form always fixes variant 1.
     */
    public PlayerSelectAction(Player player, ClassicPositionsView classicPositionsView) {
        this.variant = 1;
        this.player = player;
        this.owner = classicPositionsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new ComposeBuilder(new UuidEqualityPredicate(this.owner, this.player, 1));
            case 1:
                return new ComposeBuilder(new UuidEqualityPredicate(this.player, this.owner));
            case 2:
                UUID id = this.player.getId();
                // Replaces the selection outright; choosing the player who is already selected
                // writes the same id again.
                this.owner.selection.setWrappedValue(id);
                return kotlin.Unit.INSTANCE;
            default:
                return new ComposeBuilder(new UuidEqualityPredicate(this.owner, this.player, 0));
        }
    }

    public PlayerSelectAction(ClassicPositionsView classicPositionsView, Player player, int i) {
        this.variant = i;
        this.owner = classicPositionsView;
        this.player = player;
    }
}
