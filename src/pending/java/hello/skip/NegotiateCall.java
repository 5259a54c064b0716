/*
 * Defers raising or lowering a contract offer in ContractsNegotiateScreen until the callback runs.
 * The two stored integers go to the handler in the order they were stored.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class NegotiateCall implements Function0 {
    public final ContractsNegotiateScreen view;
    public final int value1;
    public final int value2;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public NegotiateCall(ContractsNegotiateScreen view, int value1, int value2, int mode) {
        this._skipMode = mode;
        this.view = view;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final Object invoke() {
        int skipSplitCase = this._skipMode;
        switch (skipSplitCase) {
        case 0:
        {
            int first = this.value1;
            int second = this.value2;
            return ContractsNegotiateScreen.onRaiseOffer(this.view, first, second);
        }

        // Every mode other than 0, negative values included, lowers the offer, and no mode is
        // rejected.
        default:
        {
            int first = this.value1;
            int second = this.value2;
            return ContractsNegotiateScreen.onLowerOffer(this.view, first, second);
        }
    }
}
}
