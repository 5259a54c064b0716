/*
 * Wraps five SoloFinanceView row bodies, which all take the same view and array of rows, as one
 * three-argument function. invoke passes the captured view and rows first, then the
 * ComposeContext, the Composer and the unboxed int it receives, to the body chosen by kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

// Composable content over finance rows; kind selects which SoloFinanceView body runs.
public final class SoloFinanceComposeSwitch implements Function3 {
    public final int kind;
    public final SoloFinanceView view;
    /**
     * The same Array reference goes to whichever body runs, and this class never reads it itself.
     */
    public final Array rows;

    public SoloFinanceComposeSwitch(SoloFinanceView view, int kind, Array rows) {
        this.kind = kind;
        this.view = view;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kinds 0 to 3 map directly, and any other value, including 4, runs financeRowsContent4.
        switch (this.kind) {
            case 0:
                return SoloFinanceView.financeRowsContent0(this.view, this.rows, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 1:
                return SoloFinanceView.financeRowsContent1(this.view, this.rows, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 2:
                return SoloFinanceView.financeRowsContent2(this.view, this.rows, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 3:
                return SoloFinanceView.financeRowsContent3(this.view, this.rows, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            default:
                return SoloFinanceView.financeRowsContent4(this.view, this.rows, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
        }
    }
}
