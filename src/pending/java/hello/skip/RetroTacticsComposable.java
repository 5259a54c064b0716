/*
 * Adapts four composable content blocks of a RetroTacticsView to Function3. A fixed case number
 * picks content0 through content3, and invoke passes each one the captured view with the cast
 * context, composer and change flags.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroTacticsComposable implements Function3 {
    public final int index;
    public final RetroTacticsView view;

    /**
     * The index comes first in this parameter list, while the other wrappers here take it last, so
     * callers must pass the arguments in this order.
     */
    public RetroTacticsComposable(int index, RetroTacticsView view) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object contextValue, Object composerValue, Object changedValue) {
        int index = this.index;
        RetroTacticsView view = this.view;
        ComposeContext context = (ComposeContext) contextValue;
        Composer composer = (Composer) composerValue;
        int intValue = (Integer) changedValue;
        // Any index outside 0 to 2, negatives included, runs content3.
        switch (index) {
            case 0:
                return RetroTacticsView.content0(view, context, composer, intValue);
            case 1:
                return RetroTacticsView.content1(view, context, composer, intValue);
            case 2:
                return RetroTacticsView.content2(view, context, composer, intValue);
            default:
                return RetroTacticsView.content3(view, context, composer, intValue);
        }
    }
}
