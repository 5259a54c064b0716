/*
 * Captures a label, a flag, a SoloFinanceView and an int value so that one Function3 can render
 * either of two finance row content blocks. invoke() forwards the captured values in constructor
 * order, followed by the cast context, composer and changed arguments.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloFinanceComposable2 implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final String label;
    public final boolean flag;
    public final SoloFinanceView view;
    public final int value;

    public SoloFinanceComposable2(String label, boolean flag, SoloFinanceView soloFinanceView, int value, int kind) {
        this.kind = kind;
        this.label = label;
        this.flag = flag;
        this.view = soloFinanceView;
        this.value = value;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Only kind 0 runs financeRowContent0, and every other value runs financeRowContent1.
        switch (this.kind) {
            case 0:
                return SoloFinanceView.financeRowContent0(this.label, this.flag, this.view, this.value, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return SoloFinanceView.financeRowContent1(this.label, this.flag, this.view, this.value, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
