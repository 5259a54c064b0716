/*
 * Turns one of five static question actions on RetroHighlightsQuestionView into a Kotlin
 * no-argument function bound to a given view; invoke forwards the view to the action chosen by the
 * selector and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroHighlightsQuestionAction implements Function0 {
        public final RetroHighlightsQuestionView view;
        public final int selector;
        public RetroHighlightsQuestionAction(final RetroHighlightsQuestionView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        @Override
        public Object invoke() {
            
            switch (this.selector) {
                case 0:
                    return RetroHighlightsQuestionView.questionAction0(this.view);
                case 1:
                    return RetroHighlightsQuestionView.questionAction1(this.view);
                case 2:
                    return RetroHighlightsQuestionView.questionAction2(this.view);
                case 3:
                    return RetroHighlightsQuestionView.questionAction3(this.view);
                // Selector 4 lands here, as does any value outside 0 to 3, so an unexpected
                // selector runs questionAction4.
                default:
                    return RetroHighlightsQuestionView.questionAction4(this.view);
            }
        }
}
