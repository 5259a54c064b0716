/*
 * Stores a RetroEvaluationView and a selector and, when invoked as a zero-argument Kotlin
 * function, calls one of seven static actionN methods on that view and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of the view's callbacks, chosen by selector.
public final class RetroEvaluationViewDispatch implements Function0 {
    public final int selector; public final RetroEvaluationView view;
    public RetroEvaluationViewDispatch(RetroEvaluationView view, int selector) { this.selector = selector; this.view = view; }

    @Override public final Object invoke() {
        int selector = this.selector; RetroEvaluationView view = this.view;
        switch (selector) {
            case 0: return RetroEvaluationView.action0(view);
            case 1: return RetroEvaluationView.action1(view);
            case 2: return RetroEvaluationView.action2(view);
            case 3: return RetroEvaluationView.action3(view);
            case 4: return RetroEvaluationView.action4(view);
            case 5: return RetroEvaluationView.action5(view);
            // Selector 6, like any value outside 0 to 5, lands here and runs action6.
            default: return RetroEvaluationView.action6(view);
        }
    }
}
