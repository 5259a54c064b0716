/*
 * Presents three SoloCupFinalOutcomeView builders (trophy, result and continue button) as
 * Function3 objects bound to one view, forwarding the compose arguments from each call.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloCupFinalOutcomeLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final SoloCupFinalOutcomeView view;
    public SoloCupFinalOutcomeLambda(SoloCupFinalOutcomeView view, int i) {
        this.index = i;
        this.view = view;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        // Index 0 is the trophy, 1 is the result, and every other value is the continue button.
        switch (index) {
            case 0: return SoloCupFinalOutcomeView.composeTrophy(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 1: return SoloCupFinalOutcomeView.composeResult(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return SoloCupFinalOutcomeView.composeContinueButton(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
