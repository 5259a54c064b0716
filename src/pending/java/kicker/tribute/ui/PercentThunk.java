/*
 * Defers a percent view: invoke returns a ComposeBuilder over PercentContent with the stored
 * fraction, using variant 0 for type 0 and variant 1 for any other type.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PercentThunk implements Function0 {
    public final int type;
    public final double fraction;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ComposeBuilder(new PercentContent(this.fraction, 0));
            default:
                return new ComposeBuilder(new PercentContent(this.fraction, 1));
        }
    }

    /**
     * The fraction comes first and the type second.
     */
    public PercentThunk(double d, int i) {
        this.type = i;
        this.fraction = d;
    }
}
