/*
 * Defers a handler on a SoloEvaluationView: a no-argument invoke returns onContinue for variant 0
 * and onBack for any other variant, such as 1 or -1.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloEvaluationThunk2 implements Function0<Object> {
    // selects which body invoke() runs
    public final int variant;
    /**
     * The only argument either handler receives.
     */
    public final SoloEvaluationView view;

    public SoloEvaluationThunk2(SoloEvaluationView soloEvaluationView, int variant) {
        this.variant = variant;
        this.view = soloEvaluationView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SoloEvaluationView.onContinue(this.view);
            default:
                return SoloEvaluationView.onBack(this.view);
        }
    }
}
