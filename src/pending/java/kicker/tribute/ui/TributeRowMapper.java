/*
 * Maps a list element to a ComposeBuilder bound to the same owner PlayerCard. Variant 0 expects a
 * Player and builds a PlayerEntry row with variant 1. Every other variant expects a PlayerPosition
 * and builds ReplayContentLambda content.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;
import kicker.match.replay.ui.ReplayContentLambda;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class TributeRowMapper implements Function1  {
    public final PlayerCard owner;
    public final int variant;

    public TributeRowMapper(PlayerCard playerCard, int i) {
        this.variant = i;
        this.owner = playerCard;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        PlayerCard playerCard = this.owner;
        switch (i) {
            case 0:
                Player player = (Player) obj;
                player.getClass();
                return new ComposeBuilder(new PlayerEntry(playerCard, player, 1));
            // Every non-zero variant takes this branch, and the constant 29 is passed as
            // ReplayContentLambda's first argument.
            default:
                PlayerPosition playerPosition = (PlayerPosition) obj;
                playerPosition.getClass();
                return new ComposeBuilder(new ReplayContentLambda(29, playerCard, playerPosition));
        }
    }
}
