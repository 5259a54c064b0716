/*
 * Binds a player to a no-argument action of RetroTransferView; invoke calls selectPlayer when kind
 * is 0 and showPlayerDetails for every other kind.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function0;

/** Player action of the transfer view; {@code kind} selects the handler. */
public final class RetroTransferThunk2 implements Function0 {
    public final int kind;
    public final PlayerDTO player;

    public RetroTransferThunk2(int i, PlayerDTO playerDTO) {
        this.kind = i;
        this.player = playerDTO;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return RetroTransferView.selectPlayer(this.player);
        }
        return RetroTransferView.showPlayerDetails(this.player);
    }
}
