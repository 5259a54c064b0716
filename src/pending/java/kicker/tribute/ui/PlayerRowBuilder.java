/*
 * Defers building PlayerSlotContent for one player marker with its position color, its text color
 * and the lineup selection holder. The constructor's parameter order fixes the variant:
 * player-first gives 0 and color-first gives 1. invoke forwards the same four objects in the
 * matching order, which selects the PlayerSlotContent constructor with that signature.
 * PlayerPositionComposer uses the player-first form.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class PlayerRowBuilder implements Function0 {
    public final int variant;
    public final Player player;
    public final Color positionColor;
    public final LineupSelectionHolder holder;
    public final Color textColor;

    public PlayerRowBuilder(final Player player, final Color positionColor, final LineupSelectionHolder holder, final Color textColor) {
        this.variant = 0;
        this.player = player;
        this.positionColor = positionColor;
        this.holder = holder;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final Color textColor = this.textColor;
        final Player player = this.player;
        final LineupSelectionHolder holder = this.holder;
        final Color positionColor = this.positionColor;
        switch (variant) {
            case 0: {
                return new ComposeBuilder(new PlayerSlotContent(player, positionColor, holder, textColor));
            }
            // Reached only through the color-first constructor, which sets variant 1.
            default: {
                return new ComposeBuilder(new PlayerSlotContent(positionColor, holder, player, textColor));
            }
        }
    }

    public PlayerRowBuilder(final Color positionColor, final LineupSelectionHolder holder, final Player player, final Color textColor) {
        this.variant = 1;
        this.positionColor = positionColor;
        this.holder = holder;
        this.player = player;
        this.textColor = textColor;
    }
}
