/*
 * Captures a SoloCupOutcome and a SoloMatchDayView and forwards them, with the three call
 * arguments, to one of two static content bodies of SoloMatchDayView.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Composable content for the cup outcome step; the constructor used picks the body.
 */
public final class MatchDayContentThunk implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public final SoloCupOutcome cupOutcome;
    public final SoloMatchDayView matchDayView;

    /**
     * There is no caseIndex parameter: Java overload resolution by argument order picks the body,
     * so passing the outcome first yields case 0 and cupOutcomeStepContent.
     */
    public MatchDayContentThunk(SoloCupOutcome cupOutcome, SoloMatchDayView matchDayView) {
        this.caseIndex = 0;
        this.cupOutcome = cupOutcome;
        this.matchDayView = matchDayView;
    }

    /**
     * Passing the view first yields case 1 and cupOutcomeStep2; swapping the argument order at a
     * call site therefore switches the body instead of failing to compile.
     */
    public MatchDayContentThunk(SoloMatchDayView matchDayView, SoloCupOutcome cupOutcome) {
        this.caseIndex = 1;
        this.matchDayView = matchDayView;
        this.cupOutcome = cupOutcome;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0:
                // Both bodies receive the outcome before the view, whichever constructor was used.
                return SoloMatchDayView.cupOutcomeStepContent(this.cupOutcome, this.matchDayView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            default:
                return SoloMatchDayView.cupOutcomeStep2(this.cupOutcome, this.matchDayView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
