/*
 * Maps a mode number to one of seven SoloLigaInfoView actions: the table, fixtures, scorers,
 * cards, history, rules or closing the info view. It calls that action with the stored view when
 * the no-argument callback fires.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloLigaInfoCall implements Function0 {
    public final SoloLigaInfoView view;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public SoloLigaInfoCall(SoloLigaInfoView view, int mode) {
        this.view = view;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        case 0:
            return SoloLigaInfoView.onShowTable(this.view);
        case 1:
            return SoloLigaInfoView.onShowFixtures(this.view);
        case 2:
            return SoloLigaInfoView.onShowScorers(this.view);
        case 3:
            return SoloLigaInfoView.onShowCards(this.view);
        case 4:
            return SoloLigaInfoView.onShowHistory(this.view);
        case 5:
            return SoloLigaInfoView.onShowRules(this.view);
        // Mode 6 and any out-of-range value dismiss the info view.
        default:
            return SoloLigaInfoView.onDismissInfo(this.view);
        }
    }
}
