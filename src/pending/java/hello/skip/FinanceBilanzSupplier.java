/*
 * No-argument Kotlin function bound to one FinanceBilanzScreen that runs one of three static
 * actions on it, chosen by the selector.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class FinanceBilanzSupplier implements Function0 {
    public final int selector;
    public final FinanceBilanzScreen view;

    public FinanceBilanzSupplier(FinanceBilanzScreen screen, int i) {
        this.selector = i;
        this.view = screen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 runs the primary action and 1 the secondary; any other number, such as 2 or -1, runs
        // the tertiary.
        switch(this.selector) {
            case 0:
                return FinanceBilanzScreen.onPrimaryAction(this.view);
            case 1:
                return FinanceBilanzScreen.onSecondaryAction(this.view);
            default:
                return FinanceBilanzScreen.onTertiaryAction(this.view);
        }
    }
}
