/*
 * Adapts a three-argument Kotlin function, used as a composable body, to one of two static
 * FinanceBilanzScreen section builders. It passes the captured screen and items along with the
 * compose context, composer and change flags it receives.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

// Composable content for the balance sheet screen, chosen by caseIndex.
public final class BilanzComposer implements Function3 {
    public final int caseIndex;
    public final FinanceBilanzScreen screen;
    public final Array items;
    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        // Only caseIndex 0 selects section 0. Any other value, including a negative one, falls
        // through to section 1.
        switch (this.caseIndex) {
            case 0: return FinanceBilanzScreen.composeBilanzSection0(this.screen, this.items, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return FinanceBilanzScreen.composeBilanzSection1(this.screen, this.items, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
    
    public BilanzComposer(final FinanceBilanzScreen screen, final Array items, final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.screen = screen;
        this.items = items;
    }
}
