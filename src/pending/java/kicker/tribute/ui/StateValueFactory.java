/*
 * Supplies values for a BalanceHolder on demand. Variants 0 and 1 pass the holder's firstValue or
 * secondValue to androidx.compose.runtime.g.w and return its result. Variants 2 and up return a
 * ComposeBuilder around HoldingsDetail.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class StateValueFactory implements Function0  {
    public final BalanceHolder holder;
    public final int variant;

    public StateValueFactory(BalanceHolder balanceHolder, int i) {
        this.variant = i;
        this.holder = balanceHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        BalanceHolder owner = this.holder;
        switch (i) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.firstValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.secondValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return new ComposeBuilder(new HoldingsDetail(owner, 1));
            // Variant 3 and any other unmatched value build HoldingsDetail variant 2, while
            // variant 2 builds variant 1.
            default:
                return new ComposeBuilder(new HoldingsDetail(owner, 2));
        }
    }
}
