/*
 * Acts as a no-argument Kotlin function that captures a text, a flag, a SoloGameBalanceView and a
 * count. It passes all four to balanceAction0 when index is 0 and to balanceAction1 otherwise,
 * returning that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Dispatches to one of SoloGameBalanceView's lambdas, selected by index.
public final class SoloGameBalanceThunk implements Function0 {
    /**
     * Only 0 is tested, so 1 and every other value share the second action.
     */
    public final int index;
    public final String text;
    public final boolean flag;
    public final SoloGameBalanceView view;
    public final int count;

    public SoloGameBalanceThunk(String text, boolean flag, SoloGameBalanceView view, int count, int index) {
        this.index = index;
        this.text = text;
        this.flag = flag;
        this.view = view;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SoloGameBalanceView.balanceAction0(this.text, this.flag, this.view, this.count);
            default:
                return SoloGameBalanceView.balanceAction1(this.text, this.flag, this.view, this.count);
        }
    }
}
