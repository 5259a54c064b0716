/*
 * Lets two different views share one no-argument callback type that holds four double values.
 * Index 0 calls the KickerWelcomeView action and every other index calls the SoloCupResultView
 * action, each with the view and the four values in constructor order.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.View;

public final class ViewDoubleValueThunk implements Function0 {
    public final int caseIndex;
    public final View view;
    public final double firstValue;
    public final double secondValue;
    public final double thirdValue;
    public final double fourthValue;

    /**
     * The view is stored as the general View type, so whether it matches the chosen case is
     * checked only when invoke casts it.
     */
    public ViewDoubleValueThunk(final View view, final double firstValue, final double secondValue, final double thirdValue, final double fourthValue, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
        case 0:
		    {
                // A view that is not a KickerWelcomeView throws ClassCastException here, before
                // the welcome action runs.
                final KickerWelcomeView thisView = (KickerWelcomeView)this.view;
                final double third = this.thirdValue;
                final double fourth = this.fourthValue;
                return KickerWelcomeView.welcomeAction(thisView, this.firstValue, this.secondValue, third, fourth);
            }
        default:
		    {
                // The same holds for a view that is not a SoloCupResultView, on every index other
                // than 0.
                final SoloCupResultView thisView = (SoloCupResultView)this.view;
                final double third = this.thirdValue;
                final double fourth = this.fourthValue;
                return SoloCupResultView.cupResultAction(thisView, this.firstValue, this.secondValue, third, fourth);
            }
        }
    }
}
