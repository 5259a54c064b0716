/*
 * Holds a SoloGameBalanceView, one financial report, a flag and a UUID so that one Function3 can
 * render either of two content blocks for that report. invoke() casts the context, composer and
 * changed arguments. It passes them, after the four captured values in constructor order, to the
 * reportContent method chosen by kind.
 */
package hello.skip;

import kicker.game.core.FinancialReport;

import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloGameBalanceComposable implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final SoloGameBalanceView view;
    public final FinancialReport report;
    public final boolean flag;
    public final UUID id;

    public SoloGameBalanceComposable(SoloGameBalanceView soloGameBalanceView, FinancialReport financialReport, boolean flag, UUID uuid, int kind) {
        this.kind = kind;
        this.view = soloGameBalanceView;
        this.report = financialReport;
        this.flag = flag;
        this.id = uuid;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kind 0 runs reportContent0, and any other value runs reportContent1.
        switch (this.kind) {
            case 0:
                return SoloGameBalanceView.reportContent0(this.view, this.report, this.flag, this.id, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return SoloGameBalanceView.reportContent1(this.view, this.report, this.flag, this.id, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
