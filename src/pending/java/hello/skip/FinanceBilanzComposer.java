/*
 * Binds a FinanceBilanzScreen and exposes one of four of its static content functions as a
 * Function3. Invoke casts its three arguments to a context, a composer and an int, then forwards
 * them with the screen to the function chosen by id.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class FinanceBilanzComposer implements Function3 {
    // Selects which content block invoke renders.
    public final int id;
    public final FinanceBilanzScreen screen;

    public FinanceBilanzComposer(FinanceBilanzScreen screen, int id) {
        this.id = id;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int id = this.id;
        FinanceBilanzScreen screen = this.screen;
        // The casts run before the switch, so a wrong argument type fails the same way whatever id
        // is set.
        ComposeContext context = (ComposeContext) arg1;
        Composer composer = (Composer) arg2;
        int intValue = (Integer) arg3;
        // Ids 0, 1 and 2 map to their own cases; any other value, including negatives, renders
        // chartBalkenItem.
        switch (id) {
            case 0:
                return FinanceBilanzScreen.composeBody(screen, context, composer, intValue);
            case 1:
                return FinanceBilanzScreen.quartalCardContent(screen, context, composer, intValue);
            case 2:
                return FinanceBilanzScreen.quartalCardItem(screen, context, composer, intValue);
            default:
                return FinanceBilanzScreen.chartBalkenItem(screen, context, composer, intValue);
        }
    }
}
