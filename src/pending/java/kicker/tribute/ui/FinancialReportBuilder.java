/*
 * Defers building FinancialReportContent from two reports and a credit dialog model. The
 * constructor used fixes the variant: report, report, model gives 1, and model, report, report
 * gives 0. invoke then forwards the same three objects in the matching order, which selects the
 * FinancialReportContent constructor with that signature. It returns a fresh ComposeBuilder on
 * each call.
 */
package kicker.tribute.ui;

import kicker.game.core.FinancialReport;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class FinancialReportBuilder implements Function0 {
    public final int variant;
    public final FinancialReport report;
    public final FinancialReport otherReport;
    public final CreditDialogModel creditDialog;

    public FinancialReportBuilder(FinancialReport financialReport, FinancialReport financialReport2, CreditDialogModel creditDialogModel) {
        this.variant = 1;
        this.report = financialReport;
        this.otherReport = financialReport2;
        this.creditDialog = creditDialogModel;
    }

    @Override
    public final Object invoke() {
        final int i = this.variant;
        final CreditDialogModel creditDialogModel = this.creditDialog;
        final FinancialReport financialReport2 = this.otherReport;
        final FinancialReport financialReport = this.report;
        // Any variant other than 0 takes the default branch, and 1 is the only other value the
        // constructors set.
        switch (i) {
            case 0: {
                return new ComposeBuilder(new FinancialReportContent(creditDialogModel, financialReport, financialReport2));
            }
            default: {
                return new ComposeBuilder(new FinancialReportContent(financialReport, financialReport2, creditDialogModel));
            }
        }
    }

    /**
     * Takes the same objects as the first constructor; only the parameter order differs, and that
     * order alone decides the variant.
     */
    public FinancialReportBuilder(CreditDialogModel creditDialogModel, FinancialReport financialReport, FinancialReport financialReport2) {
        this.variant = 0;
        this.creditDialog = creditDialogModel;
        this.report = financialReport;
        this.otherReport = financialReport2;
    }
}
