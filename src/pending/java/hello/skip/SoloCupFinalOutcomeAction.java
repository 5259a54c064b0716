/*
 * Pairs a SoloCupFinalOutcomeView with a kind code so that one Function0 can serve as six
 * no-argument outcome actions. invoke() passes the stored view to the outcomeAction method
 * selected by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloCupFinalOutcomeAction implements Function0 {
    // Selects which action invoke() dispatches to.
    public final int kind;
    public final SoloCupFinalOutcomeView view;

    public SoloCupFinalOutcomeAction(SoloCupFinalOutcomeView soloCupFinalOutcomeView, int kind) {
        this.kind = kind;
        this.view = soloCupFinalOutcomeView;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 each have a case, and 5 or any other value runs outcomeAction5.
        switch (this.kind) {
            case 0:
                return SoloCupFinalOutcomeView.outcomeAction0(this.view);
            case 1:
                return SoloCupFinalOutcomeView.outcomeAction1(this.view);
            case 2:
                return SoloCupFinalOutcomeView.outcomeAction2(this.view);
            case 3:
                return SoloCupFinalOutcomeView.outcomeAction3(this.view);
            case 4:
                return SoloCupFinalOutcomeView.outcomeAction4(this.view);
            default:
                return SoloCupFinalOutcomeView.outcomeAction5(this.view);
        }
    }
}
