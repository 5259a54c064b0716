/*
 * Wraps a FinanceBilanzScreen with a selector so that one Function3 instance renders one of the
 * screen's four content sections. invoke casts the ComposeContext and Composer, unboxes the
 * Integer and passes the screen first. Selectors 0, 1 and 2 pick incomeContent, expensesContent
 * and balanceContent, and every other value falls to summaryContent.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class FinanceBilanzComposable implements Function3 {
    public final int $id;
    public final FinanceBilanzScreen screen;

    public FinanceBilanzComposable(FinanceBilanzScreen financeBilanzScreen, int i) {
        this.$id = i;
        this.screen = financeBilanzScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$id;
        FinanceBilanzScreen financeBilanzScreen = this.screen;
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        // Unboxing happens before the switch, so a null third argument fails for every selector,
        // not just one.
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return FinanceBilanzScreen.incomeContent(financeBilanzScreen, composeContext, composer, intValue);
            case 1:
                return FinanceBilanzScreen.expensesContent(financeBilanzScreen, composeContext, composer, intValue);
            case 2:
                return FinanceBilanzScreen.balanceContent(financeBilanzScreen, composeContext, composer, intValue);
            default:
                return FinanceBilanzScreen.summaryContent(financeBilanzScreen, composeContext, composer, intValue);
        }
    }
}
