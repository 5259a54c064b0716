/*
 * Binds a SoloPositionsView to one of five parameterless actions and runs that action on invoke.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs the SoloPositionsView action selected by kind.
public final class SoloPositionsSwitch2 implements Function0 {
    public final int kind;
    public final SoloPositionsView view;

    public SoloPositionsSwitch2(SoloPositionsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 map to the action with the same number, and 4 or any other value runs
        // positionsAction4.
        switch (this.kind) {
            case 0:
                return SoloPositionsView.positionsAction0(this.view);
            case 1:
                return SoloPositionsView.positionsAction1(this.view);
            case 2:
                return SoloPositionsView.positionsAction2(this.view);
            case 3:
                return SoloPositionsView.positionsAction3(this.view);
            default:
                return SoloPositionsView.positionsAction4(this.view);
        }
    }
}
