/*
 * Content factory for a vertical stack. Invoking it wraps a StackBuilder in a ComposeBuilder and
 * passes owner and amount through unchanged.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class VStackAction implements Function0 {
    public final int kind;
    public final double amount;
    public final TributeSetupPickerView owner;

    public VStackAction(TributeSetupPickerView owner, double amount, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The kinds are crossed: kind 0 builds the team list (StackBuilder kind 1), and any
            // other kind builds the VStack layout (StackBuilder kind 0).
            case 0:
                return new ComposeBuilder(new StackBuilder(this.owner, this.amount, 1));
            default:
                return new ComposeBuilder(new StackBuilder(this.owner, this.amount, 0));
        }
    }
}
