/*
 * Binds a SoloManagerPointsView to one of six parameterless builders or actions, and returns that
 * call's result on invoke.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs the SoloManagerPointsView builder or action selected by kind.
public final class SoloManagerPointsSwitch implements Function0 {
    public final int kind;
    public final SoloManagerPointsView view;

    public SoloManagerPointsSwitch(SoloManagerPointsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 pick their own method, and 5 or any out-of-range value runs
        // buildManagerListSection. Each method gets only the view, so kind is the only thing that
        // makes two instances differ.
        switch (this.kind) {
            case 0:
                return SoloManagerPointsView.buildTabletContent(this.view);
            case 1:
                return SoloManagerPointsView.buildManagerList(this.view);
            case 2:
                return SoloManagerPointsView.dismissOnBack(this.view);
            case 3:
                return SoloManagerPointsView.buildClassicManagerContent(this.view);
            case 4:
                return SoloManagerPointsView.buildTabletStack(this.view);
            default:
                return SoloManagerPointsView.buildManagerListSection(this.view);
        }
    }
}
