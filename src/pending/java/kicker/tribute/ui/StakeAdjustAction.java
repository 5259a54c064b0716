/*
 * A zero-argument callback tied to the deposit form. Variant 0 and the default rebuild
 * DepositFormContent, in stepper mode 1 and summary mode 0 respectively, passing limit and step
 * into its rate and amount slots. Variant 1 raises the view's quantity by step and returns Unit.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.GlobalsKt;
import skip.ui.ComposeBuilder;

public final class StakeAdjustAction implements Function0 {
    public final int variant;
    public final TributeExchangeView view;
    public final ExchangeInfo info;
    public final int limit;
    public final int step;

    public StakeAdjustAction(TributeExchangeView view, ExchangeInfo info, int limit, int step, int variant) {
        this.variant = variant;
        this.view = view;
        this.info = info;
        this.limit = limit;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return new ComposeBuilder(new DepositFormContent(this.view, info, limit, step, 1));
            case 1:
                {
                    // Raise the amount by one step, capped at the limit (but never below the minimum deposit)
                    Comparable comparable = GlobalsKt.max(info.minDeposit, limit);
                    TributeExchangeView view = this.view;
                    // With minDeposit 1000, limit 5000, quantity 4800 and step 500, the result is
                    // min(5000, 5300) = 5000. With a limit of 500, the cap becomes max(1000, 500)
                    // = 1000, so the quantity never exceeds the minimum deposit in that case.
                    int intValue = ((Number) GlobalsKt.min(comparable, view.getQuantity() + step)).intValue();
                    view.quantityState.setWrappedValue(intValue);
                    return Unit.INSTANCE;
                }
            default:
                return new ComposeBuilder(new DepositFormContent(this.view, info, limit, step, 0));
        }
    }
}
