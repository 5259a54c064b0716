/*
 * Packs two player content bodies into one Function3 class that captures a PlayerDTO. invoke()
 * casts its three arguments and passes them, with the player, to playerContent0 for tag 0 or to
 * playerContent1 for any other tag.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroTransferContentLambda implements Function3 {
    // Selects which player content body invoke() dispatches to.
    public final int variant;
    /**
     * Forwarded to the target as it stands; no view is captured.
     */
    public final PlayerDTO player;

    public RetroTransferContentLambda(int i, PlayerDTO playerDTO) {
        this.variant = i;
        this.player = playerDTO;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext p1 = (ComposeContext) obj;
        Composer p2 = (Composer) obj2;
        int value = ((Integer) obj3).intValue();

        switch (this.variant) {
            case 0:
                PlayerDTO playerDTO = this.player;
                return RetroTransferView.playerContent0(playerDTO, p1, p2, value);
            // Tag 1 and any value other than 0 reach playerContent1.
            default:
                PlayerDTO playerDTO2 = this.player;
                return RetroTransferView.playerContent1(playerDTO2, p1, p2, value);
        }
    }
}
