/*
 * Packs three finance row content bodies into one Function3 class that captures a SoloFinanceView
 * and an int row. The tag picks rowContent0, rowContent1 or rowContent2, and each call forwards
 * the view, the row and the three cast arguments.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloFinanceContentLambda implements Function3 {
    // Selects which row content body invoke() dispatches to.
    public final int variant;
    /**
     * Passed to the target as its second argument.
     */
    public final int row;
    public final SoloFinanceView view;

    /**
     * The row comes before the tag, so new SoloFinanceContentLambda(v, 4, 1) stores row 4 and tag
     * 1, and each call then runs rowContent1(v, 4, ...).
     */
    public SoloFinanceContentLambda(SoloFinanceView soloFinanceView, int i, int i2) {
        this.variant = i2;
        this.view = soloFinanceView;
        this.row = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext p1 = (ComposeContext) obj;
        Composer p2 = (Composer) obj2;
        int value = ((Integer) obj3).intValue();

        int i = this.variant;
        int i2 = this.row;
        SoloFinanceView view = this.view;
        switch (i) {
            case 0:
                return SoloFinanceView.rowContent0(view, i2, p1, p2, value);
            case 1:
                return SoloFinanceView.rowContent1(view, i2, p1, p2, value);
            // Tag 2 and any value outside 0 and 1 reach rowContent2.
            default:
                return SoloFinanceView.rowContent2(view, i2, p1, p2, value);
        }
    }
}
