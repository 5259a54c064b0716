/*
 * Stepper logic for an InvestmentExchangeView. Id 0 builds StepperContent variant 1, and id 1
 * writes a bounded new value into the view's maxValue. Any other id builds StepperContent variant
 * 0.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.GlobalsKt;
import skip.ui.ComposeBuilder;

public final class StepperAction implements Function0 {
    public final int id;
    public final InvestmentExchangeView state;
    public final ExchangeInfo info;
    public final int step;
    public final int maxShares;

    /**
     * The pricePerShare argument is stored as step, and the shares argument is stored as info.
     */
    public StepperAction(InvestmentExchangeView state, ExchangeInfo shares, int pricePerShare, int maxShares, int id) {
        this.id = id;
        this.state = state;
        this.info = shares;
        this.step = pricePerShare;
        this.maxShares = maxShares;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        InvestmentExchangeView state = this.state;
        ExchangeInfo shares = this.info;
        int pricePerShare = this.step;
        int maxShares = this.maxShares;
        switch (i) {
            case 0:
                return new ComposeBuilder(new StepperContent(state, shares, pricePerShare, maxShares, 1));
            case 1:
                // Clamp the new value between the lower bound and the allowed maximum.
                Comparable lowerBound = GlobalsKt.max(shares.shares, pricePerShare);
                // Example: shares.shares 3, step 5, current max 10 and maxShares 2 give max(3, 5)
                // = 5, then min(5, 12) = 5; with shares.shares 20 the result is min(20, 12) = 12.
                int newValue = ((Number) GlobalsKt.min(lowerBound, state.getMaxValue() + maxShares)).intValue();
                state.maxValue.setWrappedValue(newValue);
                return Unit.INSTANCE;
            default:
                return new ComposeBuilder(new StepperContent(state, shares, pricePerShare, maxShares, 0));
        }
    }
}
