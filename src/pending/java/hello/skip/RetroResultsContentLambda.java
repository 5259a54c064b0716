/*
 * Packs two result-row content bodies into one Function3 class that captures a ResultRow. invoke()
 * casts its three arguments and passes them, with the row, to resultRowContent0 for tag 0 or to
 * resultRowContent1 for any other tag.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroResultsContentLambda implements Function3 {
    // Selects which row content body invoke() dispatches to.
    public final int variant;
    /**
     * The row is forwarded to the target as it stands, and no view is captured.
     */
    public final ResultRow row;

    public RetroResultsContentLambda(int i, ResultRow resultRow) {
        this.variant = i;
        this.row = resultRow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext p1 = (ComposeContext) obj;
        Composer p2 = (Composer) obj2;
        int value = ((Integer) obj3).intValue();

        ResultRow resultRow = this.row;
        switch (this.variant) {
            case 0:
                return RetroResultsView.resultRowContent0(resultRow, p1, p2, value);
            // Handles tag 1 and every value other than 0.
            default:
                return RetroResultsView.resultRowContent1(resultRow, p1, p2, value);
        }
    }
}
