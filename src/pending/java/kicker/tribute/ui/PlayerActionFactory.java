/*
 * Creates, per variant, either a selection action or row content for a Player shown on a
 * PlayerCard. Variant 0 writes the player's id into the card's selectedPlayerId and returns Unit.
 * The other variants wrap PlayerEntry or PhonePlayerRow in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.PhonePlayerRow;
import kicker.game.core.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;
import skip.ui.ComposeBuilder;

public final class PlayerActionFactory implements Function0  {
    public final PlayerCard holder;
    public final Player player;
    public final int variant;

    public PlayerActionFactory(Player player, PlayerCard playerCard, int i) {
        this.variant = i;
        this.player = player;
        this.holder = playerCard;
    }

    /**
     * Sets the same fields as the other constructor with the parameters in reverse order, so both
     * forms behave identically for the same values.
     */
    public PlayerActionFactory(PlayerCard playerCard, Player player, int i) {
        this.variant = i;
        this.holder = playerCard;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PlayerCard playerCard = this.holder;
        Player player = this.player;
        switch (i) {
            case 0:
                // The id is read before anything is set, so a null player fails here and the
                // card's selection is left untouched.
                UUID idValue = player.getId();
                playerCard.selectedPlayerId.setWrappedValue(idValue);
                return Unit.INSTANCE;
            case 1:
                return new ComposeBuilder(new PlayerEntry(playerCard, player, 2));
            case 2:
                return new ComposeBuilder(new PlayerEntry(player, playerCard, 3));
            case 3:
                return new ComposeBuilder(new PhonePlayerRow(player, playerCard, 3));
            // Variant 4 and any other unmatched value build PlayerEntry variant 0. Variants 2 and
            // the default pass the player first, while variant 1 passes the card first.
            default:
                return new ComposeBuilder(new PlayerEntry(player, playerCard, 0));
        }
    }
}
