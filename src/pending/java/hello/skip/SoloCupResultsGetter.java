/*
 * Binds a SoloCupResultsView to one of five parameterless actions, runs that action on invoke and
 * returns whatever it returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs the SoloCupResultsView action selected by kind.
public final class SoloCupResultsGetter implements Function0 {
    public final int kind;
    public final SoloCupResultsView view;

    public SoloCupResultsGetter(SoloCupResultsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each pick their own action, and 4 or any other value runs
        // cupResultsAction4.
        switch (this.kind) {
            case 0:
                return SoloCupResultsView.cupResultsAction0(this.view);
            case 1:
                return SoloCupResultsView.cupResultsAction1(this.view);
            case 2:
                return SoloCupResultsView.cupResultsAction2(this.view);
            case 3:
                return SoloCupResultsView.cupResultsAction3(this.view);
            default:
                return SoloCupResultsView.cupResultsAction4(this.view);
        }
    }
}
