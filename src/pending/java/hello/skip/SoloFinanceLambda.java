/*
 * Binds a view, an amount, a Tuple2 and a period so that a no-argument Function0 can call
 * SoloFinanceView's row tap or row edit handler with them.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;

public final class SoloFinanceLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final SoloFinanceView view;
    public final int amount;
    public final Tuple2 pair;
    public final int period;
    public SoloFinanceLambda(SoloFinanceView view, int amount, Tuple2 pair, int period, int i) {
        this.index = i;
        this.view = view;
        this.amount = amount;
        this.pair = pair;
        this.period = period;
    }
	@Override
	public Object invoke() {
        // Index 0 calls the tap handler and every other index calls the edit handler.
        switch (index) {
            case 0: return SoloFinanceView.handleRowTap(view, amount, pair, period);
            default: return SoloFinanceView.handleRowEdit(view, amount, pair, period);
        }
    }
};
