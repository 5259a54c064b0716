/*
 * Captures seven doubles and a view so a chart action can run later as a Kotlin no-argument
 * function. The two constructors fix the selector: the one taking a PlacementChart sets 0, and the
 * one taking a RetroHighlightsQuestionView sets 1. invoke casts the view back to that type before
 * calling the matching static chartAction.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class PlacementChartAction implements Function0 {
        public final double firstValue;
        public final double secondValue;
        /**
         * Typed as Object so it can hold either view; since the selector is set only by the
         * constructor that stored the view, each cast in invoke matches the stored type.
         */
        public final Object view;
        public final double thirdValue;
        public final double fourthValue;
        public final double fifthValue;
        public final double sixthValue;
        public final double seventhValue;
        public final int selector;
        public PlacementChartAction(final double firstValue, final double secondValue, final PlacementChart view, final double thirdValue, final double fourthValue, final double fifthValue, final double sixthValue,
                final double seventhValue) {
            this.selector = 0;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.view = view;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
            this.fifthValue = fifthValue;
            this.sixthValue = sixthValue;
            this.seventhValue = seventhValue;
        }
        @Override
        public Object invoke() {
            
            switch (this.selector) {
                case 0:
                    // The two targets take the view in different positions: here it goes third,
                    // after the first two values.
                    return PlacementChart.chartAction(this.firstValue, this.secondValue, (PlacementChart) this.view, this.thirdValue, this.fourthValue, this.fifthValue, this.sixthValue, this.seventhValue);
                default:
                    return RetroHighlightsQuestionView.chartAction((RetroHighlightsQuestionView) this.view, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.sixthValue, this.seventhValue);
            }
        }

    /**
     * Takes the view first, unlike the constructor above, and passes it first to
     * RetroHighlightsQuestionView.chartAction.
     */
    public PlacementChartAction(final RetroHighlightsQuestionView view, final double firstValue, final double secondValue, final double thirdValue, final double fourthValue, final double fifthValue, final double sixthValue, final double seventhValue) {
        selector = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.view = view;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
    }
}
