/*
 * Wraps a no-argument callback that hands the captured FinanceBilanzScreen and Array to one of two
 * static actions and returns the action's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class FinanceBilanzScreenCallback implements Function0 {
    public final int index;
    public final FinanceBilanzScreen screen;
    public final Array array;

    public FinanceBilanzScreenCallback(FinanceBilanzScreen screen, Array array, int index) {
        this.index = index;
        this.screen = screen;
        this.array = array;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Array array = this.array;
        FinanceBilanzScreen screen = this.screen;
        // Index 0 selects arrayAction0, and any other index, negatives included, selects
        // arrayAction1.
        switch (index) {
            case 0:
                return FinanceBilanzScreen.arrayAction0(screen, array);
            default:
                return FinanceBilanzScreen.arrayAction1(screen, array);
        }
    }
}
