/*
 * Captures three booleans and builds a training view from them when invoked.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SoloTrainingViewThunk implements Function0 {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final int selector;

    public SoloTrainingViewThunk(int selector, boolean first, boolean second, boolean third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls the static card builder. Otherwise a ComposeBuilder wraps a new
        // TrainingStackComposable made with the constant 1 and the same three flags, so every such
        // call creates a fresh composable.
        switch (this.selector) {
            case 0:
                return SoloTrainingView.trainingCardView(this.first, this.second, this.third);
            default:
                return new ComposeBuilder(new TrainingStackComposable(1, this.first, this.second, this.third));
        }
    }
}
