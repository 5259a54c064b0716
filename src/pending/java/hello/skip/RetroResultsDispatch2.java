/*
 * Holds the captures of three composable lambdas in one shape and forwards each three-argument
 * call to the view method matching the stored op. Only the constructor overload that a caller
 * picks decides that op. The fields are typed loosely so that one class can hold a ResultRow, a
 * Player or a String as subject.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.Color;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

// Composable lambdas from three views sharing one capture layout; each constructor fixes op,
// and invoke casts subject and extra to the types that constructor stored:
//   case 0 (RetroResultsView):      subject=ResultRow, extra=Color
//   case 1 (SoloContractsView):     subject=Player, extra=SoloContractsView
//   case 2 (SoloPlayerDetailView):  subject=String, extra=Array
public final class RetroResultsDispatch2 implements Function3 {
    public final double value;
    public final Object subject;
    public final Color tint;
    public final Object extra;
    public final int op;

    /**
     * Both tint and extra are Colors here. They are passed on in constructor order, after value
     * and subject.
     */
    public RetroResultsDispatch2(double value, ResultRow subject, Color tint, Color extra) {
        this.value = value;
        this.subject = subject;
        this.tint = tint;
        this.extra = extra;
        this.op = 0;
    }

    /**
     * This overload takes extra before tint, and composePlayerContent receives them in that same
     * order: value, subject, extra, tint.
     */
    public RetroResultsDispatch2(double value, Player subject, SoloContractsView extra, Color tint) {
        this.value = value;
        this.subject = subject;
        this.extra = extra;
        this.tint = tint;
        this.op = 1;
    }

    /**
     * Here value comes last, matching composeDetailContent's order of subject, tint, extra, value.
     */
    public RetroResultsDispatch2(String subject, Color tint, Array extra, double value) {
        this.subject = subject;
        this.tint = tint;
        this.extra = extra;
        this.value = value;
        this.op = 2;
    }

    @Override
    public Object invoke(Object ctx, Object composer, Object changed) {
        // Only the three constructors set op, to 0, 1 or 2, so the default branch handles exactly
        // op 2.
        switch (op) {
            case 0: return RetroResultsView.composeResultContent(value, (ResultRow) subject, tint, (Color) extra, (ComposeContext) ctx, (Composer) composer, (Integer) changed);
            case 1: return SoloContractsView.composePlayerContent(value, (Player) subject, (SoloContractsView) extra, tint, (ComposeContext) ctx, (Composer) composer, (Integer) changed);
            default: return SoloPlayerDetailView.composeDetailContent((String) subject, tint, (Array) extra, value, (ComposeContext) ctx, (Composer) composer, (Integer) changed);
        }
    }
}
