/*
 * Forwards a two-argument composable call to the body of one of seventeen screens, chosen by op,
 * and passes along a stored receiver and ComposeContext. The receiver is held as Object and cast
 * to the screen's type only when invoke runs. It must therefore match the op given to the
 * constructor. A mismatch fails with ClassCastException at call time, not at construction.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import skip.ui.ComposeContext;

// Composable body of one screen, selected by op; the receiver is cast to that screen's type.
public final class ComposeScreenDispatch implements Function2 {
    public final Object receiver;
    public final ComposeContext ctx;
    public final int op;

    /**
     * The op selects the target in invoke. Values 0 to 15 map to the listed screens. Any other
     * value, including a negative one, falls through to SoloTrainingView.
     */
    public ComposeScreenDispatch(Object receiver, ComposeContext ctx, int op) {
        this.receiver = receiver;
        this.ctx = ctx;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (op) {
            case 0: return FinanceBilanzScreen.composeBody((FinanceBilanzScreen) receiver, ctx, (Composer) a, (Integer) b);
            case 1: return IPhoneMenuRow.composeBody((IPhoneMenuRow) receiver, ctx, (Composer) a, (Integer) b);
            case 2: return RetroContractsView.composePhase((RetroContractsView) receiver, ctx, (Composer) a, (Integer) b);
            case 3: return RetroDFBOpenerView.composeBody((RetroDFBOpenerView) receiver, ctx, (Composer) a, (Integer) b);
            case 4: return RetroManagerInfoView.composeManagerContent((RetroManagerInfoView) receiver, ctx, (Composer) a, (Integer) b);
            case 5: return RetroStatsView.composeBody((RetroStatsView) receiver, ctx, (Composer) a, (Integer) b);
            case 6: return SoloContractsView.composeBody((SoloContractsView) receiver, ctx, (Composer) a, (Integer) b);
            case 7: return SoloFinanceView.composeBody((SoloFinanceView) receiver, ctx, (Composer) a, (Integer) b);
            case 8: return SoloGameBalanceView.composeBody((SoloGameBalanceView) receiver, ctx, (Composer) a, (Integer) b);
            case 9: return SoloLigaInfoView.composeBody((SoloLigaInfoView) receiver, ctx, (Composer) a, (Integer) b);
            case 10: return SoloLineupView.composeBody((SoloLineupView) receiver, ctx, (Composer) a, (Integer) b);
            case 11: return SoloLoadView.composeBody((SoloLoadView) receiver, ctx, (Composer) a, (Integer) b);
            case 12: return SoloMiscView.composeBody((SoloMiscView) receiver, ctx, (Composer) a, (Integer) b);
            case 13: return SoloPlayerInfoView.composeBody((SoloPlayerInfoView) receiver, ctx, (Composer) a, (Integer) b);
            case 14: return SoloPositionsView.composeBody((SoloPositionsView) receiver, ctx, (Composer) a, (Integer) b);
            case 15: return SoloSeasonEndView.composeBody((SoloSeasonEndView) receiver, ctx, (Composer) a, (Integer) b);
            default: return SoloTrainingView.composeBody((SoloTrainingView) receiver, ctx, (Composer) a, (Integer) b);
        }
    }
}
