/*
 * Returns a ComposeBuilder around FinancialReportsContent for two financial reports and the
 * finance view. The constructor used fixes kind at 0 or 1, and invoke calls the
 * FinancialReportsContent overload whose argument order matches.
 */
package kicker.tribute.ui;

import kicker.game.core.FinancialReport;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReportPairActions implements Function0 {
    public final int kind;
    /**
     * Both reports reach the content in the same first-then-second order in either branch.
     */
    public final FinancialReport first;
    public final FinancialReport second;
    public final TributeFinanceView owner;

    public ReportPairActions(TributeFinanceView tributeFinanceView, FinancialReport first, FinancialReport second) {
        this.kind = 0;
        this.owner = tributeFinanceView;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TributeFinanceView tributeFinanceView = this.owner;
        FinancialReport second = this.second;
        FinancialReport first = this.first;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new FinancialReportsContent(tributeFinanceView, first, second));
            default:
                // Only kind 1 can reach here, because kind is final and the two constructors set
                // just 0 and 1.
                return new ComposeBuilder(new FinancialReportsContent(first, second, tributeFinanceView));
        }
    }

    public ReportPairActions(FinancialReport first, FinancialReport second, TributeFinanceView tributeFinanceView) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.owner = tributeFinanceView;
    }
}
