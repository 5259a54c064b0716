/*
 * Captures a SoloLigaInfoView and an index for one of two view actions, run when the object is
 * invoked.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloLigaInfoThunk implements Function0 {
    public final int kind;
    public final SoloLigaInfoView view;
    public final int index;

    // kind selects which SoloLigaInfoView action runs
    @Override
    public final Object invoke() {
        // Kind 0 runs heroPanelAction and any other value runs dateAndPlaceLineAction; both
        // receive the view, then the index.
        switch (this.kind) {
            case 0: {
                return SoloLigaInfoView.heroPanelAction(this.view, this.index);
            }
            default: {
                return SoloLigaInfoView.dateAndPlaceLineAction(this.view, this.index);
            }
        }
    }

    public SoloLigaInfoThunk(SoloLigaInfoView view, int index, int kind) {
        this.kind = kind;
        this.view = view;
        this.index = index;
    }
}
