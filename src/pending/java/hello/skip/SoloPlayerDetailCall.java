/*
 * Turns a SoloPlayerDetailView and a mode into one of seven no-argument callbacks: showing stats,
 * contract or training; selling, extending or releasing the player; or closing the view. It
 * returns whatever the chosen handler returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloPlayerDetailCall implements Function0 {
    public final SoloPlayerDetailView view;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public SoloPlayerDetailCall(SoloPlayerDetailView view, int mode) {
        this.view = view;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        case 0:
            return SoloPlayerDetailView.onShowStats(this.view);
        case 1:
            return SoloPlayerDetailView.onShowContract(this.view);
        case 2:
            return SoloPlayerDetailView.onShowTraining(this.view);
        case 3:
            return SoloPlayerDetailView.onSellPlayer(this.view);
        case 4:
            return SoloPlayerDetailView.onExtendContract(this.view);
        case 5:
            return SoloPlayerDetailView.onReleasePlayer(this.view);
        // Mode 6 and any number outside 0 to 5 close the detail view.
        default:
            return SoloPlayerDetailView.onDismissDetail(this.view);
        }
    }
}
