/*
 * Captures a SoloFinanceView, a FinancialReport, a boolean and a UUID, and acts as a Function3
 * that renders one of three parts of the report. invoke() adds the ComposeContext, the Composer
 * and the unboxed Integer, then calls the static method that kind selects.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.FinancialReport;

import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import skip.ui.ComposeContext;

public final class SoloFinanceReportContent implements Function3 {
    // Selects which content body invoke() renders.
    public final int kind;
    public final SoloFinanceView view;
    public final FinancialReport report;
    public final UUID id;
    public final boolean flag;
    /**
     * The flag comes before the UUID here, but the fields are passed to the targets as view,
     * report, flag, id in that order, followed by the invoke arguments.
     */
    public SoloFinanceReportContent(SoloFinanceView soloFinanceView, FinancialReport financialReport, boolean z, UUID uuid, int i) {
        this.kind = i;
        this.view = soloFinanceView;
        this.report = financialReport;
        this.flag = z;
        this.id = uuid;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 renders the header and kind 1 renders the rows. Kind 2 and any other value render
        // the totals.
        switch (this.kind) {
            case 0:
                return SoloFinanceView.reportHeaderContent(this.view, this.report, this.flag, this.id, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SoloFinanceView.reportRowsContent(this.view, this.report, this.flag, this.id, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloFinanceView.reportTotalsContent(this.view, this.report, this.flag, this.id, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
