/*
 * Captures a SoloFinanceView and two ints as a no-argument Kotlin function. Later, it forwards
 * both ints to either the cell selection or the cell editing method on the view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloFinanceSupplier implements Function0<Object> {
    public final int kind;
    public final int number1;
    public final int number2;
    public final SoloFinanceView view;

    /**
     * The kind is the last argument, and the two ints follow the view in the order they are later
     * forwarded.
     */
    public SoloFinanceSupplier(SoloFinanceView soloFinanceView, int i, int i2, int i3) {
        this.kind = i3;
        this.view = soloFinanceView;
        this.number1 = i;
        this.number2 = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects the cell, and any other value edits it.
        switch (this.kind) {
            case 0:
                return SoloFinanceView.selectFinanceCell(this.view, this.number1, this.number2);
            default:
                return SoloFinanceView.editFinanceCell(this.view, this.number1, this.number2);
        }
    }
}
