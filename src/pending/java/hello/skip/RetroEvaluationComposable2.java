/*
 * Keeps a RetroEvaluationView and a kind code so that one Function3 can act as any of four
 * composable content blocks for that view. invoke() casts its three arguments to ComposeContext,
 * Composer and Integer. It forwards them, after the view, to the evaluationContent method selected
 * by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroEvaluationComposable2 implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final RetroEvaluationView view;

    public RetroEvaluationComposable2(RetroEvaluationView retroEvaluationView, int kind) {
        this.kind = kind;
        this.view = retroEvaluationView;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0, 1 and 2 have their own case, and 3 or any other value falls to
        // evaluationContent3.
        switch (this.kind) {
            case 0:
                return RetroEvaluationView.evaluationContent0(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return RetroEvaluationView.evaluationContent1(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return RetroEvaluationView.evaluationContent2(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return RetroEvaluationView.evaluationContent3(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
