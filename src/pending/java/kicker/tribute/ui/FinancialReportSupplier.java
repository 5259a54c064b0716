/*
 * Defers building a financial report content until invoked, holding the owner, an index and two
 * reports, the second for comparison. The index field is passed through unchanged, while $idx,
 * fixed at construction, picks the content variant: 0 gives variant 0 and any other value gives
 * variant 1, each wrapped in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kicker.game.core.FinancialReport;

import kotlin.jvm.functions.Function0;

/** Builds one of the two financial report contents, chosen by index. */
public final class FinancialReportSupplier implements Function0 {
    public final ScreenActionHandler owner; public final int index; public final FinancialReport report; public final FinancialReport compareReport; public final int $idx;

    public FinancialReportSupplier(ScreenActionHandler owner, int index, FinancialReport report, FinancialReport compareReport, int $idx) {
        this.$idx = $idx;

        this.owner = owner;
        this.index = index;
        this.report = report;
        this.compareReport = compareReport;
    }

	@Override
	public final Object invoke() {
		switch ($idx) {
			case 0:
				return new skip.ui.ComposeBuilder(new FinancialReportContent(owner, index, report, compareReport, 0));
			default:
				return new skip.ui.ComposeBuilder(new FinancialReportContent(owner, index, report, compareReport, 1));
		}
	}
}
