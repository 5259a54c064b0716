/*
 * Binds a FinanceReviewScreen into a no-argument callback; invoke() runs the screen's confirm
 * action when caseId is 0 and its dismiss action otherwise, and returns that action's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class FinanceReviewCall implements Function0 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    public final FinanceReviewScreen screen;

    public FinanceReviewCall(FinanceReviewScreen financeReviewScreen, int i) {
        this.caseId = i;
        this.screen = financeReviewScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        FinanceReviewScreen financeReviewScreen = this.screen;
        switch (i) {
            case 0:
                return FinanceReviewScreen.confirmAction(financeReviewScreen);
            // Any caseId other than 0, not just 1, takes the dismiss path.
            default:
                return FinanceReviewScreen.dismissAction(financeReviewScreen);
        }
    }
}
