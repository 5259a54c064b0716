/*
 * Bet-amount callback for a TributeBettingView. Case 0 lowers the amount by offset as an action.
 * Any other index builds BettingContent selector 3 for the same view, info and offset.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.GlobalsKt;
import skip.ui.ComposeBuilder;

public final class ClampedValueAction implements Function0 {
    public final int caseIndex;
    public final TributeBettingView owner;
    public final TributeBettingInfo source;
    public final int offset;

    /**
     * offset comes before the case index in the constructor, as in IntValueAction.
     */
    public ClampedValueAction(TributeBettingView tributeBettingView, TributeBettingInfo tributeBettingInfo, int i, int i2) {
        this.caseIndex = i2;
        this.owner = tributeBettingView;
        this.source = tributeBettingInfo;
        this.offset = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        int i2 = this.offset;
        TributeBettingInfo tributeBettingInfo = this.source;
        TributeBettingView tributeBettingView = this.owner;
        switch (i) {
            case 0:
                // The stored amount becomes GlobalsKt.max of maxBet and the current amount minus
                // offset. For example, maxBet 50, amount 200 and offset 100 give max(50, 100) =
                // 100, so the result is never below maxBet.
                int amount = ((Number) GlobalsKt.max(tributeBettingInfo.maxBet, tributeBettingView.getAmount() - i2)).intValue();
                tributeBettingView.amount.setWrappedValue(amount);
                return kotlin.d0.a;
            default:
                return new ComposeBuilder(new kicker.classic.phone.ui.BettingContent(tributeBettingView, tributeBettingInfo, i2, 3));
        }
    }
}
