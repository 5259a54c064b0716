/*
 * Captures a RetroHighlightsQuestionView and a double ratio as a three-argument content function;
 * invoke casts the compose context, composer and change flags and passes them, with the two stored
 * values, to the progress or the answer content method.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

/** Composable block of the highlights question view; {@code kind} selects which content is rendered. */
public final class RetroHighlightsQuestionBlock implements Function3 {
    public final int kind;
    public final double ratio;
    public final RetroHighlightsQuestionView view;

    public RetroHighlightsQuestionBlock(RetroHighlightsQuestionView retroHighlightsQuestionView, double ratio, int i) {
        this.kind = i;
        this.view = retroHighlightsQuestionView;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int i = this.kind;
        // Kind 0 renders the progress content; any other value renders the answer content with the
        // same ratio.
        if (i == 0) {
            return RetroHighlightsQuestionView.questionProgressContent(this.view, this.ratio, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return RetroHighlightsQuestionView.questionAnswerContent(this.view, this.ratio, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
}
