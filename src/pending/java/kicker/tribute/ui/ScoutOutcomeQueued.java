/*
 * Deferred builder that wraps FinancialReportContent in a ComposeBuilder, passing financeView,
 * index and both financial reports in that order, with tag 0 for variant 0 and tag 1 for any other
 * variant.
 */
package kicker.tribute.ui;

import kicker.game.core.FinancialReport;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ScoutOutcomeQueued implements Function0 {
    public final int variant;
    public final TributeFinanceView financeView;
    public final int index;
    public final FinancialReport report;
    public final FinancialReport otherReport;

    /**
     * report and otherReport are kept in separate fields and forwarded in the same positions, so
     * swapping them at construction swaps them in FinancialReportContent.
     */
    public ScoutOutcomeQueued(TributeFinanceView financeView, int index, FinancialReport report, FinancialReport otherReport, int variant) {
        this.variant = variant;
        this.financeView = financeView;
        this.index = index;
        this.report = report;
        this.otherReport = otherReport;
    }

    private final Object reportContentVariant0() {
        return new ComposeBuilder(new FinancialReportContent(this.financeView, this.index, this.report, this.otherReport, 0));
    }

    private final Object reportContentVariant1() {
        return new ComposeBuilder(new FinancialReportContent(this.financeView, this.index, this.report, this.otherReport, 1));
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: return reportContentVariant0();
            default: return reportContentVariant1();
        }
    }
}
