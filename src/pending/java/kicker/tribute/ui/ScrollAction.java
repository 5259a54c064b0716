/*
 * Deferred builder for the scoreboard backdrop. Kind 0 wraps BackdropComposer variant 0 and any
 * other kind wraps variant 1, each carrying the owner and the amount unchanged. Every call makes a
 * new ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ScrollAction implements Function0 {
    public final double amount;
    public final int kind;
    public final TributeScoreboardView owner;

    public ScrollAction(TributeScoreboardView owner, double amount, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new BackdropComposer(this.owner, this.amount, 0));
            default:
                return new ComposeBuilder(new BackdropComposer(this.owner, this.amount, 1));
        }
    }
}
