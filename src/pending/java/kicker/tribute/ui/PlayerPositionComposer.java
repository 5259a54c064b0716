/*
 * Composes one player marker at a computed point inside a lineup area. invoke spreads players
 * evenly across the width and picks a fill color from the player's position and a text color by
 * position. It then builds a VStack with 3.0 spacing whose content comes from PlayerRowBuilder,
 * places it at the captured y, and returns the shared ok result.
 */
package kicker.tribute.ui;

import androidx.compose.runtime.Composer;

import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function3;

import skip.lib.NumbersKt;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.VStack;

public final class PlayerPositionComposer implements Function3 {
    public final double width;
    public final int index;
    public final int count;
    public final LineupSelectionHolder holder;
    public final Player player;
    public final double y;

    public PlayerPositionComposer(final double width, final int index, final int count, final LineupSelectionHolder holder, final Player player, final double y) {
        this.width = width;
        this.index = index;
        this.count = count;
        this.holder = holder;
        this.player = player;
        this.y = y;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ComposeContext composeContext = (ComposeContext)o;
        final Composer composer = (Composer)o2;
        final int changed = (Integer)o3;
        final Composer h0 = (Composer)composer;
        h0.startReplaceGroup(1617821618);
        // Spread players evenly across the available width.
        final double x = (NumbersKt.Double(Integer.valueOf(this.index)) + 1.0) * this.width / (NumbersKt.Double(Integer.valueOf(this.count)) + 1.0);
        final Color positionColor = LineupSelectionHolder.positionColor(this.player.getPosition());
        // Defenders get black text; every other position gets white.
        final Color textColor = (this.player.getPosition() == PlayerPosition.defender) ? Palette.black : Palette.white;
        // Only the bits of the incoming change flags kept by the 0xE mask are passed on to the
        // stack.
        new VStack(null, Double.valueOf(3.0), new PlayerRowBuilder(this.player, positionColor, this.holder, textColor), 1, null).position(x, this.y).Compose(composeContext, h0, changed & 0xE);
        final ComposeResult ok = ComposeResult.Companion.getOk();
        h0.endReplaceGroup();
        return ok;
    }
}
