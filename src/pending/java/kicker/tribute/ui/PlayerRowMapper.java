/*
 * Maps one pair of a position and a Player to a ComposeBuilder around SlotContent for
 * TributeLineupView, carrying the mapper's scale, size and row index along.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class PlayerRowMapper implements Function1 {

    public final double scale;
    public final int index;
    public final TributeLineupView owner;
    public final double size;

    public PlayerRowMapper(double scale, int index, final TributeLineupView owner, double size) {
        this.scale = scale;
        this.index = index;
        this.owner = owner;
        this.size = size;
    }

    @Override
    public Object invoke(final Object it) {
        final Tuple2 entry = (Tuple2) it;
        entry.getClass();
        // The first component must be a Number and is read as int; the second must be a Player.
        // The getClass() above rejects a null pair.
        final int position = ((Number) entry.component1()).intValue();
        final Player player = (Player) entry.component2();
        final double rowScale = this.scale;
        final double rowSize = this.size;
        final TributeLineupView lineupView = this.owner;
        // SlotContent takes its arguments in a different order from this constructor: scale,
        // position, index, owner, player, size.
        return new ComposeBuilder(new SlotContent(rowScale, position, this.index, lineupView, player, rowSize));
    }
}
