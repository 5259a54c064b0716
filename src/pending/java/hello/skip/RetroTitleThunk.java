/*
 * Acts as a no-argument Kotlin function bound to one RetroTitleView. It returns the result of
 * titleAction0 to titleAction4 for index 0 to 4, and of titleAction5 for any other index.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Dispatches to one of RetroTitleView's action lambdas, selected by index.
public final class RetroTitleThunk implements Function0 {
    /**
     * Fixed at construction, so each instance always runs the same action on the same view.
     */
    public final int index;
    public final RetroTitleView view;

    public RetroTitleThunk(RetroTitleView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RetroTitleView.titleAction0(this.view);
            case 1:
                return RetroTitleView.titleAction1(this.view);
            case 2:
                return RetroTitleView.titleAction2(this.view);
            case 3:
                return RetroTitleView.titleAction3(this.view);
            case 4:
                return RetroTitleView.titleAction4(this.view);
            default:
                return RetroTitleView.titleAction5(this.view);
        }
    }
}
