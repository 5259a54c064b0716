/*
 * Holds an EvaluationView and a TributePair and, when invoked, wraps EvaluationPlayerContent for
 * them in a ComposeBuilder. Each call creates new content, and nothing is kept between
 * invocations.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributePair;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TacticBuilderAction implements Function0<Object> {
    // Selects which content variant invoke() builds.
    public final int variant;
    public final EvaluationView evaluationView;
    public final TributePair player;

    public TacticBuilderAction(EvaluationView evaluationView, TributePair player, int variant) {
        this.variant = variant;
        this.evaluationView = evaluationView;
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int i = this.variant;
        final TributePair tributePair = this.player;
        final EvaluationView evaluationView = this.evaluationView;
        // Variant 0 builds content variant 0, and any other value, such as 2, builds 1, so only
        // two distinct results exist.
        switch (i) {
            case 0:
                return new ComposeBuilder(new EvaluationPlayerContent(evaluationView, tributePair, 0));
            default:
                return new ComposeBuilder(new EvaluationPlayerContent(evaluationView, tributePair, 1));
        }
    }
}
