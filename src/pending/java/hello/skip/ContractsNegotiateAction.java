/*
 * Adapts a negotiation screen's callbacks to a one-argument Kotlin function, which routes its
 * argument either as a selected year count or as a changed item array.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class ContractsNegotiateAction implements Function1 {
    // Selects which callback this instance runs.
    public final int branch;
    public final ContractsNegotiateScreen screen;

    public ContractsNegotiateAction(ContractsNegotiateScreen screen, int branch) {
        this.branch = branch;
        this.screen = screen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                return ContractsNegotiateScreen.onYearsSelected(this.screen, (Integer) obj);
            // Every branch other than 0 lands here, so obj must then be an Array or the cast
            // throws.
            default:
                return ContractsNegotiateScreen.onItemsChanged(this.screen, (Array) obj);
        }
    }
}
