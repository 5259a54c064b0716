/*
 * Captures the data of one row (index, enabled flag, a Player2 item, an amount and a highlight
 * flag). Each call wraps a new RowEntryContent with these values in a ComposeBuilder. Case 0
 * passes variant 0 and every other case variant 1. The last constructor argument is the case, not
 * a row value.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeRowBuilder implements Function0 {
    public final int $case;
    public final int index;
    public final boolean enabled;
    public final kicker.game.core.Player2 item;
    public final double amount;
    public final boolean highlighted;

    public TributeRowBuilder(int i, boolean z, kicker.game.core.Player2 player2, double d, boolean z2, int i2) {
        this.$case = i2;
        this.index = i;
        this.enabled = z;
        this.item = player2;
        this.amount = d;
        this.highlighted = z2;
    }

    @Override
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return new ComposeBuilder(new RowEntryContent(this.index, this.enabled, this.item, this.amount, this.highlighted, 0));
            default:
                return new ComposeBuilder(new RowEntryContent(this.index, this.enabled, this.item, this.amount, this.highlighted, 1));
        }
    }
}
