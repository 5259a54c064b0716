/*
 * Captures a position number, a PlayerDTO and a RetroPositionsView so that one of three
 * RetroPositionsView content functions can be called later as a Function3. Those three values are
 * forwarded ahead of the composable arguments. Selector 0 picks positionLabelContent, 1 picks
 * playerNameContent, and any other value picks playerRatingContent.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroPositionsComposable implements Function3 {
    public final int $id;
    public final int position;
    public final PlayerDTO player;
    public final RetroPositionsView view;

    /**
     * In this form the selector is the last int, so (3, player, view, 0) builds a
     * positionLabelContent caller for position 3.
     */
    public RetroPositionsComposable(int i, PlayerDTO playerDTO, RetroPositionsView retroPositionsView, int i2) {
        this.$id = i2;
        this.position = i;
        this.player = playerDTO;
        this.view = retroPositionsView;
    }

    /**
     * Without a selector the instance is always the playerNameContent variant, because $id is
     * fixed to 1.
     */
    public RetroPositionsComposable(int i, PlayerDTO playerDTO, RetroPositionsView retroPositionsView) {
        this.$id = 1;
        this.view = retroPositionsView;
        this.player = playerDTO;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0:
                ComposeContext composeContext = (ComposeContext) obj;
                // Each branch casts and unboxes its own arguments, so a null Integer throws
                // NullPointerException in any branch.
                return RetroPositionsView.positionLabelContent(this.position, this.player, this.view, composeContext, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                ComposeContext composeContext2 = (ComposeContext) obj;
                return RetroPositionsView.playerNameContent(this.position, this.player, this.view, composeContext2, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                ComposeContext composeContext3 = (ComposeContext) obj;
                return RetroPositionsView.playerRatingContent(this.position, this.player, this.view, composeContext3, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
