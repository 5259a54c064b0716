/*
 * Composable lambda that draws the store's cell for one player inside a keyed replace group and
 * returns ComposeResult ok. Both index branches compose the same playerCell and differ only in
 * their group key.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;

import androidx.compose.runtime.Composer;

public final class PlayerComposable implements Function3<Object, Object, Object, Object> {
    public final Player player;
    public final TributeLineupView store;
    public final int index;

    public PlayerComposable(TributeLineupView store, Player player, int index) {
        this.index = index;
        this.store = store;
        this.player = player;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        ComposeContext composeContext = (ComposeContext) context;
        int changedFlags = (Integer) changed;
        Object matched;
        // Index 0 and every other index run the same body. Only the replace group key differs,
        // which keeps the two cases in separate slot groups.
        switch (this.index) {
            case 0:
                Composer composer2 = (Composer) composer;
                composer2.startReplaceGroup(-508334235);
                // Only the low changed bits, changedFlags & 14, reach the cell; for example, flags
                // 30 pass as 14.
                this.store.playerCell(this.player).Compose(composeContext, composer2, changedFlags & 14);
                matched = ComposeResult.Companion.getOk();
                composer2.endReplaceGroup();
                return matched;
            default:
                Composer composer3 = (Composer) composer;
                composer3.startReplaceGroup(-836082195);
                this.store.playerCell(this.player).Compose(composeContext, composer3, changedFlags & 14);
                matched = ComposeResult.Companion.getOk();
                composer3.endReplaceGroup();
                return matched;
        }
    }
}
