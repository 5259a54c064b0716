/*
 * Steps a selected index one place back (kind 0) or forward (any other kind) through a list,
 * wrapping at both ends, and writes the result into the finance view's selectedIndex.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class IndexStepper implements Function0 {
    public final int kind;
    public final TributeFinanceView financeView;
    public final int index;
    public final Array items;

    public IndexStepper(TributeFinanceView tributeFinanceView, int index, Array array, int kind) {
        this.kind = kind;
        this.financeView = tributeFinanceView;
        this.index = index;
        this.items = array;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Array array = this.items;
        int index = this.index;
        TributeFinanceView tributeFinanceView = this.financeView;
        switch (kind) {
            case 0:
                // Adding the count before the modulo keeps the result non-negative: with 5 items,
                // index 0 steps back to (0 - 1 + 5) % 5 = 4; an empty array divides by zero and
                // throws ArithmeticException.
                tributeFinanceView.selectedIndex.setWrappedValue(((index - 1) + array.getCount()) % array.getCount());
                return unit;
            default:
                // Forward from the last slot wraps to the first, e.g. index 4 of 5 gives (4 + 1) %
                // 5 = 0.
                tributeFinanceView.selectedIndex.setWrappedValue((index + 1) % array.getCount());
                return unit;
        }
    }
}
