/*
 * Captures a player, a color and the transfer-buy view so a three-argument Kotlin function can
 * later render one piece of that player's display: row, price, stats, badge, card or actions.
 * Invoking it casts the Compose context, composer and change flags, then forwards them after the
 * captured values to the method the branch selects.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

public final class SoloTransferBuyComposable implements Function3 {
    // Selects which content body this instance renders.
    public final int branch;
    public final Player player;
    public final SoloTransferBuyView view;
    /**
     * Passed unchanged as the third argument of every content method.
     */
    public final Color color;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composeContext, Object composer, Object num) {
        // No branch check happens before dispatch, so unlisted values quietly take the default
        // path.
        switch (this.branch) {
            case 0:
                return SoloTransferBuyView.playerRowContent(this.player, this.view, this.color, (ComposeContext) composeContext, (androidx.compose.runtime.Composer) composer, ((Integer) num).intValue());
            case 1:
                return SoloTransferBuyView.playerPriceContent(this.player, this.view, this.color, (ComposeContext) composeContext, (androidx.compose.runtime.Composer) composer, ((Integer) num).intValue());
            case 2:
                return SoloTransferBuyView.playerStatsContent(this.player, this.view, this.color, (ComposeContext) composeContext, (androidx.compose.runtime.Composer) composer, ((Integer) num).intValue());
            case 3:
                return SoloTransferBuyView.playerBadgeContent(this.player, this.view, this.color, (ComposeContext) composeContext, (androidx.compose.runtime.Composer) composer, ((Integer) num).intValue());
            case 4:
                return SoloTransferBuyView.playerCardContent(this.player, this.view, this.color, (ComposeContext) composeContext, (androidx.compose.runtime.Composer) composer, ((Integer) num).intValue());
            default:
                // Branch 5 and any value not matched above render the actions content.
                return SoloTransferBuyView.playerActionsContent(this.player, this.view, this.color, (ComposeContext) composeContext, (androidx.compose.runtime.Composer) composer, ((Integer) num).intValue());
        }
    }

    public SoloTransferBuyComposable(Player player, Color color, SoloTransferBuyView view, int branch) {
        this.branch = branch;
        this.player = player;
        this.color = color;
        this.view = view;
    }

    /**
     * Always builds a card renderer by fixing the branch at 4; the other constructor lets the
     * caller choose the branch and takes its parameters in a different order.
     */
    public SoloTransferBuyComposable(Player player, SoloTransferBuyView view, Color color) {
        this.branch = 4;
        this.player = player;
        this.view = view;
        this.color = color;
    }
}
