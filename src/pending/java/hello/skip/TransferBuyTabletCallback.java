/*
 * Binds a team id and a SoloTransferBuyTabletDetail and exposes one of three of its static actions
 * as a no-argument callback.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class TransferBuyTabletCallback implements Function0 {
    // Selects which action invoke runs.
    public final int id;
    public final SoloTransferBuyTabletDetail detail;
    public final int teamId;

    /**
     * The two-argument constructor fixes id 1, so it always builds the secondsUntilMidnight
     * callback.
     */
    public TransferBuyTabletCallback(int teamId, SoloTransferBuyTabletDetail detail) {
        id = 1;
        this.detail = detail;
        this.teamId = teamId;
    }

    @Override
    public final Object invoke() {
        // Id 0 calls handleConfirm, id 1 calls secondsUntilMidnight, and any other id calls
        // handleSelect.
        switch (id) {
            case 0:
                return SoloTransferBuyTabletDetail.handleConfirm(teamId, this.detail);
            case 1:
                {
                    SoloTransferBuyTabletDetail detail = this.detail;
                    return SoloTransferBuyTabletDetail.secondsUntilMidnight(teamId, detail);
                }
            default:
                return SoloTransferBuyTabletDetail.handleSelect(teamId, this.detail);
        }
    }

    /**
     * Lets the caller choose id directly, for example 0 for handleConfirm, or 2 or above for
     * handleSelect.
     */
    public TransferBuyTabletCallback(int teamId, SoloTransferBuyTabletDetail detail, int id) {
        this.id = id;
        this.teamId = teamId;
        this.detail = detail;
    }
}
