/*
 * Binds a finance review screen to a three-argument Kotlin function that renders either its header
 * or its list content, depending on the branch chosen at construction.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class FinanceReviewComposable implements Function3 {
    // Selects which content body this instance renders.
    public final int branch;
    public final FinanceReviewScreen screen;

    public FinanceReviewComposable(FinanceReviewScreen screen, int branch) {
        this.branch = branch;
        this.screen = screen;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composeContext, Object composer, Object num) {
        ComposeContext context = (ComposeContext) composeContext;
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        // If the third argument is null, unboxing throws a NullPointerException before either
        // content method runs.
        int changed = (Integer) num;
        switch (this.branch) {
            case 0:
                return FinanceReviewScreen.reviewHeaderContent(this.screen, context, composerValue, changed);
            // Every branch value except 0 renders the list.
            default:
                return FinanceReviewScreen.reviewListContent(this.screen, context, composerValue, changed);
        }
    }
}
