/*
 * Holds a SoloFinanceView and an index, and runs one of three index-based actions on them when
 * invoked with no arguments.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs the SoloFinanceView action for the captured index; kind selects which one.
public final class SoloFinanceValueSwitch implements Function0 {
    public final int kind;
    public final SoloFinanceView view;
    public final int index;

    public SoloFinanceValueSwitch(SoloFinanceView view, int index, int kind) {
        this.kind = kind;
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pick their own actions, and any other kind runs financeIndexAction2 with
        // the same index.
        switch (this.kind) {
            case 0:
                return SoloFinanceView.financeIndexAction0(this.view, this.index);
            case 1:
                return SoloFinanceView.financeIndexAction1(this.view, this.index);
            default:
                return SoloFinanceView.financeIndexAction2(this.view, this.index);
        }
    }
}
