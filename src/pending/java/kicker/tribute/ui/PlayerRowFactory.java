/*
 * Turns one list element of the squad positions view into a ComposeBuilder. Kind 0 casts the
 * element to Player and wraps a PositionPickerSheet. Any other kind casts it to PlayerPosition and
 * wraps SceneContent built with 25 and the owner.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class PlayerRowFactory implements Function1 {
    public final int kind;
    public final SquadPositionsView owner;

    public PlayerRowFactory(SquadPositionsView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object it) {
        SquadPositionsView owner = this.owner;
        switch (kind) {
            case 0:
                {
                    Player player = (Player) it;
                    return new ComposeBuilder(new PositionPickerSheet(owner, player, 1));
                }
            default:
                {
                    // An element of any other type throws ClassCastException here.
                    PlayerPosition one = (PlayerPosition) it;
                    return new ComposeBuilder(new kicker.match.replay.ui.SceneContent(25, owner, one));
                }
        }
    }
}
