/*
 * Acts as a no-argument Kotlin function bound to one RetroManagerInfoView, calling one of seven
 * static infoAction methods with that view and returning its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Dispatches to one of RetroManagerInfoView's action lambdas, selected by index.
public final class RetroManagerInfoThunk implements Function0 {
    /**
     * Set once in the constructor and never range-checked. Values 0 to 5 pick their own method,
     * and any other value, such as 9, behaves like 6.
     */
    public final int index;
    public final RetroManagerInfoView view;

    public RetroManagerInfoThunk(RetroManagerInfoView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RetroManagerInfoView.infoAction0(this.view);
            case 1:
                return RetroManagerInfoView.infoAction1(this.view);
            case 2:
                return RetroManagerInfoView.infoAction2(this.view);
            case 3:
                return RetroManagerInfoView.infoAction3(this.view);
            case 4:
                return RetroManagerInfoView.infoAction4(this.view);
            case 5:
                return RetroManagerInfoView.infoAction5(this.view);
            default:
                return RetroManagerInfoView.infoAction6(this.view);
        }
    }
}
