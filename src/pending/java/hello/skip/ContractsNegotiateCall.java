/*
 * Captures a contract screen and two int values, then on invoke passes all three to one of two
 * static contract-value actions and returns that action's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Calls one of two contract actions with the captured screen and values.
public final class ContractsNegotiateCall implements Function0 {
    public final int $selector;
    public final int firstValue;
    public final int secondValue;
    public final ContractsNegotiateScreen screen;

    /**
     * The selector is the last constructor argument. All four fields are final, so the captured
     * screen and values stay fixed for the life of the instance.
     */
    public ContractsNegotiateCall(ContractsNegotiateScreen screen, int firstValue, int secondValue, int selector) {
        this.$selector = selector;
        this.screen = screen;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls contractValueAction, and every other value, including negatives, calls
        // contractValueAction2 with the same three arguments in the same order.
        switch ($selector) {
            case 0: {
                final ContractsNegotiateScreen screen = this.screen;
                final int firstValue = this.firstValue;
                final int secondValue = this.secondValue;
                return ContractsNegotiateScreen.contractValueAction(screen, firstValue, secondValue);
            }
            default: {
                final ContractsNegotiateScreen screen = this.screen;
                final int firstValue = this.firstValue;
                final int secondValue = this.secondValue;
                return ContractsNegotiateScreen.contractValueAction2(screen, firstValue, secondValue);
            }
        }
    }
}
