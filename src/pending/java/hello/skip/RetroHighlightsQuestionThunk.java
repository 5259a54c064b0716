/*
 * Defers a call on a RetroHighlightsQuestionView with a captured double. A no-argument invoke runs
 * onValueSelected when variant is 0 and onValueConfirmed for any other variant, returning that
 * call's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroHighlightsQuestionThunk implements Function0 {
    // selects which body invoke() runs
    public final int variant;
    public final RetroHighlightsQuestionView view;
    /**
     * Fixed at construction, so every invocation hands the handler the same number.
     */
    public final double value;

    public RetroHighlightsQuestionThunk(RetroHighlightsQuestionView retroHighlightsQuestionView, double value, int variant) {
        this.variant = variant;
        this.view = retroHighlightsQuestionView;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RetroHighlightsQuestionView.onValueSelected(this.view, this.value);
            default:
                return RetroHighlightsQuestionView.onValueConfirmed(this.view, this.value);
        }
    }
}
