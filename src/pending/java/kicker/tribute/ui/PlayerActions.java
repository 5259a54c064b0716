/*
 * Callbacks tied to one player and a SquadPositionsView, chosen by kind. Kind 0 stores the
 * player's id in selectionState and returns Unit. Kinds 1 to 3 and any other kind return a
 * ComposeBuilder around a PositionPickerSheet or a PlayerRow.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;
import skip.ui.ComposeBuilder;

public final class PlayerActions implements Function0 {
    public final int kind;
    public final Player player;
    public final SquadPositionsView state;

    public PlayerActions(Player player, SquadPositionsView state, int kind) {
        this.kind = kind;
        this.player = player;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                UUID id = player.getId();

                // The selection holds the player's UUID, not the Player object itself.
                state.selectionState.setWrappedValue(id);
                return Unit.INSTANCE;
            }

            case 1: {
                return new ComposeBuilder(new PositionPickerSheet(state, player, 2));
            }

            case 2: {
                return new ComposeBuilder(new PositionPickerSheet(player, state, 3));
            }

            case 3: {
                return new ComposeBuilder(new kicker.classic.phone.ui.PlayerRow(player, state, 3));
            }

            default: {
                return new ComposeBuilder(new PositionPickerSheet(player, state, 0));
            }
        }
    }

    /**
     * Sets the same fields as the first constructor; only the order of the arguments differs.
     */
    public PlayerActions(SquadPositionsView state, Player player, int kind) {
        this.kind = kind;
        this.state = state;
        this.player = player;
    }
}
