/*
 * Acts as a no-argument Kotlin function bound to one RetroPreMatchPitchView. It calls pitchAction0
 * to pitchAction2 for index 0 to 2 and pitchAction3 for any other index, then returns that
 * method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Dispatches to one of RetroPreMatchPitchView's action lambdas, selected by index.
public final class RetroPreMatchPitchThunk implements Function0 {
    public final int index;
    public final RetroPreMatchPitchView view;

    public RetroPreMatchPitchThunk(RetroPreMatchPitchView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RetroPreMatchPitchView.pitchAction0(this.view);
            case 1:
                return RetroPreMatchPitchView.pitchAction1(this.view);
            case 2:
                return RetroPreMatchPitchView.pitchAction2(this.view);
            default:
                return RetroPreMatchPitchView.pitchAction3(this.view);
        }
    }
}
