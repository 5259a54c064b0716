/*
 * Acts as a no-argument Kotlin function that captures a SoloFinanceView, a FinancialReport, a flag
 * and a UUID. It passes all four, in the same order, to reportAction0 for index 0, reportAction1
 * for index 1 or reportAction2 for any other index.
 */
package hello.skip;

import kicker.game.core.FinancialReport;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;

// Dispatches to one of SoloFinanceView's report lambdas, selected by index.
public final class SoloFinanceReportThunk implements Function0 {
    public final int index;
    public final SoloFinanceView view;
    public final FinancialReport report;
    public final boolean flag;
    public final UUID uuid;

    /**
     * The index is chosen by the caller and not checked, so 2, 5 or -1 all run reportAction2.
     */
    public SoloFinanceReportThunk(SoloFinanceView view, FinancialReport report, boolean flag, UUID uuid, int index) {
        this.index = index;
        this.view = view;
        this.report = report;
        this.flag = flag;
        this.uuid = uuid;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SoloFinanceView.reportAction0(this.view, this.report, this.flag, this.uuid);
            case 1:
                return SoloFinanceView.reportAction1(this.view, this.report, this.flag, this.uuid);
            default:
                return SoloFinanceView.reportAction2(this.view, this.report, this.flag, this.uuid);
        }
    }
}
