/*
 * Composes parts of one player entry for RetroPositionsView: the id chooses name, position,
 * strength or the whole row, and the captured view and PlayerDTO are passed ahead of the compose
 * context, composer and int. Because one class covers all four, several instances for the same
 * player differ only in $id.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroPositionsContent2 implements Function3 {
    public final int $id;
    public final PlayerDTO player;
    public final RetroPositionsView view;

    /**
     * The id is the first parameter here, ahead of player and view, so argument order at call
     * sites differs from the field order.
     */
    public RetroPositionsContent2(int id, PlayerDTO player, RetroPositionsView view) {
        this.$id = id;
        this.view = view;
        this.player = player;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Ids 0, 1 and 2 select the name, position and strength pieces; every other id composes
        // the full player row below.
        switch (this.$id) {
            case 0:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroPositionsView.composePlayerName(this.view, this.player, opts, stateOfValue, nvalue);
                    return object;
                }
            case 1:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroPositionsView.composePlayerPosition(this.view, this.player, opts, stateOfValue, nvalue);
                    return object;
                }
            case 2:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = RetroPositionsView.composePlayerStrength(this.view, this.player, opts, stateOfValue, nvalue);
                    return object;
                }
        }
        ComposeContext opts = (ComposeContext)p0;
        Composer stateOfValue = (Composer)p1;
        int nvalue = ((Integer)p2).intValue();
        // Also reached by out-of-range ids such as 3 or -1.
        Object object = RetroPositionsView.composePlayerRow(this.view, this.player, opts, stateOfValue, nvalue);
        return object;
    }
}
