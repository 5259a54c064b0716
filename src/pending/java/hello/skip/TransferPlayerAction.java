/*
 * Pairs a RetroTransferView with one market player, so that a three-argument function can render
 * that player's row, details or actions. invoke() casts the supplied context, composer and change
 * flags and forwards them after the view and player.
 */
package hello.skip;

public final class TransferPlayerAction implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() dispatches to.
    public final int index;
    public final RetroTransferView view;
    public final kicker.online.core.MarketPlayerDTO player;

    /**
     * This two-argument form fixes index at 1, so instances built with it always render the
     * details composable.
     */
    public TransferPlayerAction(RetroTransferView view, kicker.online.core.MarketPlayerDTO player) {
        this.index = 1;
        this.view = view;
        this.player = player;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object context, java.lang.Object composer, java.lang.Object changed) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = RetroTransferView.composePlayerRow(this.view, this.player, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 1:
                rv = RetroTransferView.composePlayerDetails(this.view, this.player, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            // Index 2, and any value outside 0 and 1, renders the actions composable.
            default:
                rv = RetroTransferView.composePlayerActions(this.view, this.player, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
        }
        return rv;
    }

    /**
     * Use this form, with the player first, to reach the row case (0) or the actions case.
     */
    public TransferPlayerAction(kicker.online.core.MarketPlayerDTO player, RetroTransferView view, int index) {
        this.index = index;
        this.player = player;
        this.view = view;
    }
}
