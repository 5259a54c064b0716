/*
 * Defers building a contract row for one player until it is called: caseIndex 0 returns
 * RetroContractsView.contractRowContent, and any other value returns contractRowView, both given
 * the stored PlayerDTO and flag.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function0;

public final class RetroContractsCallback implements Function0 {
    public final PlayerDTO player;

    /**
     * Passed unchanged as the second argument to whichever RetroContractsView method is chosen.
     */
    public final boolean flag;
    public final int caseIndex;

    public RetroContractsCallback(PlayerDTO playerDTO, boolean z, int i) {
        this.caseIndex = i;
        this.player = playerDTO;

        this.flag = z;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        boolean z = this.flag;
        PlayerDTO playerDTO = this.player;
        switch (i) {
            case 0:
                return RetroContractsView.contractRowContent(playerDTO, z);
            default:
                return RetroContractsView.contractRowView(playerDTO, z);
        }
    }
}
