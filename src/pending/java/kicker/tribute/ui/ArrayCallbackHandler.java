/*
 * One-argument callback that stores an incoming Array in a PortfolioViewState. Kind 0 sets the
 * secondary items and any other kind sets the primary items; both return Unit.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class ArrayCallbackHandler implements Function1 {
    public final int $kind;
    public final PortfolioViewState owner;

    public ArrayCallbackHandler(PortfolioViewState portfolioViewState, int i) {
        this.$kind = i;
        this.owner = portfolioViewState;
    }

    @Override
    public final Object invoke(Object obj) {
        PortfolioViewState portfolioViewState = this.owner;
        switch (this.$kind) {
            case 0:
                // A null argument throws NullPointerException here before the cast, so the state
                // is never set to null through this callback.
                obj.getClass();
                Array array = (Array) obj;
                portfolioViewState.setSecondaryItems(array);
                return Unit.INSTANCE;
            default:
                obj.getClass();
                Array array2 = (Array) obj;
                portfolioViewState.setPrimaryItems(array2);
                return Unit.INSTANCE;
        }
    }
}
