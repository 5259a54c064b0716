/*
 * A no-argument callback bound to a ClassicEvaluationView, whose variant picks its job. Variant 0
 * wraps EvaluationScreen content, and any other value runs the view's tap handler.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ResetActionFunction implements Function0<Object> {
    // Selects the content variant to build or the tap callback to run.
    public final int variant;
    public final ClassicEvaluationView evaluationView;

    public ResetActionFunction(ClassicEvaluationView evaluationView, int variant) {
        this.variant = variant;
        this.evaluationView = evaluationView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new ComposeBuilder(new EvaluationScreen(evaluationView, 1));
            default:
                // Every non-zero variant ends here and returns Unit.INSTANCE, so invoke still
                // yields a value.
                evaluationView.getOnTap().invoke();
                return Unit.INSTANCE;
        }
    }
}
