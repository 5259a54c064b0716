/*
 * Binds a SoloEvaluationView and two Side values into a Kotlin zero-argument function. On invoke
 * it passes the view, side and side1, in that order, to one of two static sideAction methods on
 * SoloEvaluationView.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of the view's two-side callbacks, chosen by selector.
public final class SoloEvaluationSideDispatch2 implements Function0 {
    /**
     * side and side1 are kept apart and passed in the same order they were given to the
     * constructor.
     */
    public final int selector; public final SoloEvaluationView view; public final SoloEvaluationView.Side side; public final SoloEvaluationView.Side side1;
    public SoloEvaluationSideDispatch2(SoloEvaluationView view, SoloEvaluationView.Side side, SoloEvaluationView.Side side1, int selector) { this.selector = selector; this.view = view; this.side = side; this.side1 = side1; }

    @Override public final Object invoke() {
        int selector = this.selector; SoloEvaluationView.Side side1 = this.side1; SoloEvaluationView.Side side = this.side; SoloEvaluationView view = this.view;
        switch (selector) {
            case 0: return SoloEvaluationView.sideAction0(view, side, side1);
            // Only selector 0 runs sideAction0; any other value runs sideAction1.
            default: return SoloEvaluationView.sideAction1(view, side, side1);
        }
    }
}
