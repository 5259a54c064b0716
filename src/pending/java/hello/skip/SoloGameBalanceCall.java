/*
 * Defers one of two actions that a SoloGameBalanceView takes on a single financial report. It
 * carries the report, a boolean and a UUID so the action can run later with no arguments.
 */
package hello.skip;

import kicker.game.core.FinancialReport;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;

public final class SoloGameBalanceCall implements Function0<Object> {
    public final int variant;
    public final SoloGameBalanceView view;
    public final FinancialReport report;
    public final boolean flag;
    public final UUID identifier;

    public SoloGameBalanceCall(SoloGameBalanceView view, FinancialReport report, boolean flag, UUID identifier, int variant) {
        this.variant = variant;
        this.view = view;
        this.report = report;
        this.flag = flag;
        this.identifier = identifier;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        UUID identifier = this.identifier;
        boolean flag = this.flag;
        FinancialReport report = this.report;
        SoloGameBalanceView view = this.view;
        // Variant 0 selects the report; any other value toggles it. Both calls get the same four
        // values in the same order, so only the target differs.
        switch (variant) {
            case 0:
                return SoloGameBalanceView.onReportSelected(view, report, flag, identifier);
            default:
                return SoloGameBalanceView.onReportToggled(view, report, flag, identifier);
        }
    }
}
