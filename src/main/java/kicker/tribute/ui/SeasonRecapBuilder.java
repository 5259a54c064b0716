/*
 * Deferred view supplier: when invoked, it wraps a SeasonRecapLineView for the stored line and
 * amount in a ComposeBuilder, and index picks the view's variant.
 */
package kicker.tribute.ui;

import kicker.game.core.SeasonRecapLine;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SeasonRecapBuilder implements Function0<Object> {
    public final double amount;
    public final SeasonRecapLine line;
    public final int index;

    public SeasonRecapBuilder(SeasonRecapLine line, double amount, int index) {
        this.index = index;
        this.line = line;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        // Index 0 passes variant 0 to the view; every other index, negatives included, passes
        // variant 1.
        switch (this.index) {
            case 0:
                return new ComposeBuilder(new SeasonRecapLineView(this.line, this.amount, 0));
            default:
                return new ComposeBuilder(new SeasonRecapLineView(this.line, this.amount, 1));
        }
    }
}
