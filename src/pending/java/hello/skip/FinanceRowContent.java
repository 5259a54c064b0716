/*
 * Provides composable content for one finance entry in SoloFinanceView, capturing the view, an
 * index and a Tuple3. Variant 0 forwards to entryRowContent and 1 to entryDetailContent.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple3;
import skip.ui.ComposeContext;

public final class FinanceRowContent implements Function3 {
    public final int variant;
    public final SoloFinanceView view;
    public final int index;
    public final Tuple3 tuple;

    /**
     * The constructor chosen decides the variant. Tuple before index here gives 1 (detail
     * content), while index before tuple gives 0 (row content).
     */
    public FinanceRowContent(SoloFinanceView view, Tuple3 tuple, int index) {
        this.variant = 1;
        this.view = view;
        this.tuple = tuple;
        this.index = index;
    }

    public FinanceRowContent(SoloFinanceView view, int index, Tuple3 tuple) {
        this.variant = 0;
        this.view = view;
        this.index = index;
        this.tuple = tuple;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                return SoloFinanceView.entryRowContent(this.view, this.index, this.tuple, (ComposeContext)contextObject, (androidx.compose.runtime.Composer)composerObject, (Integer)changedObject);
            // Both targets receive view, index and tuple in the same order, regardless of which
            // constructor stored them.
            default:
                return SoloFinanceView.entryDetailContent(this.view, this.index, this.tuple, (ComposeContext)contextObject, (androidx.compose.runtime.Composer)composerObject, (Integer)changedObject);
        }
    }
}
