/*
 * Defers building SoloCupResultView rows. The two consumed amounts and the view are captured and
 * passed, in that argument order, to the builder chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloCupResultThunk implements Function0 {
    public final int kind;
    public final double sponsorConsumed;
    public final SoloCupResultView view;
    public final double budgetConsumed;

    // kind selects which SoloCupResultView row builder runs
    @Override
    public final Object invoke() {
        // Kind 0 builds the welcome entry rows; any other value builds the international summary.
        switch (this.kind) {
            case 0: {
                return SoloCupResultView.welcomeEntryRows(this.sponsorConsumed, this.view, this.budgetConsumed);
            }
            default: {
                return SoloCupResultView.internationalSummaryRows(this.sponsorConsumed, this.view, this.budgetConsumed);
            }
        }
    }

    /**
     * The sponsor amount comes before the view and the budget amount after it, matching both
     * builders' parameters.
     */
    public SoloCupResultThunk(double sponsorConsumed, SoloCupResultView view, double budgetConsumed, int kind) {
        this.kind = kind;
        this.sponsorConsumed = sponsorConsumed;
        this.view = view;
        this.budgetConsumed = budgetConsumed;
    }
}
