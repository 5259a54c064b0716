/*
 * Zero-argument callback that binds a SoloLineupView to one of its five static action methods,
 * chosen by caseIndex at construction, and returns that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloLineupCallback implements Function0 {
    public final int caseIndex;

    public final SoloLineupView view;

    public SoloLineupCallback(SoloLineupView soloLineupView, int i) {
        this.caseIndex = i;
        this.view = soloLineupView;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        SoloLineupView soloLineupView = this.view;
        // 0 to 3 map to firstAction through fourthAction; any other value, including negatives,
        // maps to fifthAction.
        switch (i) {
            case 0:
                return SoloLineupView.firstAction(soloLineupView);
            case 1:
                return SoloLineupView.secondAction(soloLineupView);
            case 2:
                return SoloLineupView.thirdAction(soloLineupView);
            case 3:
                return SoloLineupView.fourthAction(soloLineupView);
            default:
                return SoloLineupView.fifthAction(soloLineupView);
        }
    }
}
