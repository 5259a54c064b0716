/*
 * Serves as composable content for six sections of RetroFinanceView. invoke casts the compose
 * context and Composer, unboxes the int change flags and forwards them with the captured view to
 * the financeContentN method that matches kind, returning its result.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroFinanceContent implements Function3 {
    // Selects which composable body invoke() runs.
    public final int kind;
    public final RetroFinanceView view;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int changed;
        ComposeContext context = (ComposeContext)p1;
        Composer composer = (Composer)p2;
        // Unboxing throws NullPointerException on a null third argument, before the switch runs.
        changed = (Integer)p3;
        switch(kind) {
            case 0 -> {
                return RetroFinanceView.financeContent0(this.view, context, composer, changed);
            }
            case 1 -> {
                return RetroFinanceView.financeContent1(this.view, context, composer, changed);
            }
            case 2 -> {
                return RetroFinanceView.financeContent2(this.view, context, composer, changed);
            }
            case 3 -> {
                return RetroFinanceView.financeContent3(this.view, context, composer, changed);
            }
            case 4 -> {
                return RetroFinanceView.financeContent4(this.view, context, composer, changed);
            }
            // Kind 5 and every unmatched kind, such as 9, reach financeContent5.
            default -> {
                return RetroFinanceView.financeContent5(this.view, context, composer, changed);
            }
        }
    }

    /**
     * Kind is stored without a range check and stays fixed, so each instance always renders the
     * same section.
     */
    public RetroFinanceContent(RetroFinanceView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
