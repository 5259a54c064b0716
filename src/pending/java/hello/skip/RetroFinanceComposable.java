/*
 * Lets each of six sections of a RetroFinanceView be passed as a composable body that takes a
 * context, a Composer and an int. The view and a section number are fixed at construction. invoke
 * casts the three arguments and calls the section method with that number, so the same view can
 * feed several instances, one per section.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Composable content lambda for one section of RetroFinanceView.
public final class RetroFinanceComposable implements Function3 {
    public final int variant;
    public final RetroFinanceView view;

    public RetroFinanceComposable(RetroFinanceView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        final ComposeContext c = (ComposeContext) p1;
        final Composer comp = (Composer) p2;
        final int n = (Integer) p3;
        switch (variant) {
            case 0:  return RetroFinanceView.financeSection0(view, c, comp, n);
            case 1:  return RetroFinanceView.financeSection1(view, c, comp, n);
            case 2:  return RetroFinanceView.financeSection2(view, c, comp, n);
            case 3:  return RetroFinanceView.financeSection3(view, c, comp, n);
            case 4:  return RetroFinanceView.financeSection4(view, c, comp, n);
            // Variant 5 and any value outside 0 to 4 render section 5.
            default: return RetroFinanceView.financeSection5(view, c, comp, n);
        }
    }
}
