/*
 * Wraps a RetroPlayerDetailView into a no-argument callback whose mode picks one of nine actions.
 * These are showing stats, contract, training or history; selling, extending, loaning or releasing
 * the player; or closing the detail screen. The handler's result is returned unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class PlayerDetailCall implements Function0 {
    public final RetroPlayerDetailView view;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public PlayerDetailCall(RetroPlayerDetailView view, int mode) {
        this.view = view;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        case 0:
            return RetroPlayerDetailView.onShowStats(this.view);
        case 1:
            return RetroPlayerDetailView.onShowContract(this.view);
        case 2:
            return RetroPlayerDetailView.onShowTraining(this.view);
        case 3:
            return RetroPlayerDetailView.onShowHistory(this.view);
        case 4:
            return RetroPlayerDetailView.onSellPlayer(this.view);
        case 5:
            return RetroPlayerDetailView.onExtendContract(this.view);
        case 6:
            return RetroPlayerDetailView.onLoanPlayer(this.view);
        case 7:
            return RetroPlayerDetailView.onReleasePlayer(this.view);
        // Mode 8 and any number outside 0 to 7 close the detail view.
        default:
            return RetroPlayerDetailView.onDismissDetail(this.view);
        }
    }
}
