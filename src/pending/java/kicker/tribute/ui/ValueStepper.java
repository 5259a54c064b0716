/*
 * Zero-argument action tied to a TransferPanel and an integer. Kind 0 writes the integer into the
 * panel's offerState and returns Unit. Kind 1 and any other kind build a TributeTableRow, variant
 * 1 or 2 respectively, wrapped in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ValueStepper implements Function0 {
    public final int $kind;
    public final TransferPanel state;
    public final int value;

    public ValueStepper(TransferPanel transferPanel, int i, int i2) {
        this.$kind = i2;
        this.state = transferPanel;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                int i = this.value;
                TransferPanel transferPanel = this.state;
                // The value is boxed as an Integer, so offerState holds an Integer after this
                // call.
                transferPanel.offerState.setWrappedValue(Integer.valueOf(i));
                return Unit.INSTANCE;
            case 1:
                return new ComposeBuilder(new TributeTableRow(this.state, this.value, 1));
            default:
                return new ComposeBuilder(new TributeTableRow(this.state, this.value, 2));
        }
    }
}
