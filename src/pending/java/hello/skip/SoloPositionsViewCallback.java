/*
 * Renders one player inside a SoloPositionsView as a Compose content lambda. invoke() unpacks the
 * context, composer and change mask and hands them, with the captured view and player, to the row,
 * name or detail composer that the selector picks.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloPositionsViewCallback implements Function3 {
    // Selects which SoloPositionsView method invoke() forwards to.
    public final int $id;
    public final SoloPositionsView  builder;
    public final Player  player;

    /**
     * Takes the player before the view and always sets the selector to 1, so instances built this
     * way can only compose the player name.
     */
    public SoloPositionsViewCallback(Player player, SoloPositionsView builder) {
        this.$id = 1;
        this.player = player;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ComposeContext context = (ComposeContext) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        switch ($id) {
            case 0: return SoloPositionsView.composePlayerRow(builder, player, context, composer, changed);
            case 1: return SoloPositionsView.composePlayerName(builder, player, context, composer, changed);
            default: return SoloPositionsView.composePlayerDetail(builder, player, context, composer, changed);
        }
    }

    /**
     * General form, with the view first and an explicit selector: 0 gives the row, 1 the name and
     * any other value the detail.
     */
    public SoloPositionsViewCallback(SoloPositionsView builder, Player player, int functionId) {
        this.$id = functionId;
        this.builder = builder;
        this.player = player;
    }
}
