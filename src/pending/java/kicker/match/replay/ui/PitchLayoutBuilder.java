/*
 * A one-argument function that turns an Integer into a ComposeBuilder wrapping a new TickMark,
 * built from four stored doubles and that integer. Variant 0 passes the integer as TickMark's
 * third argument; any other variant passes it fourth, after first, second and third.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class PitchLayoutBuilder implements Function1 {
    public final int variant;
    public final double first;
    public final double second;
    public final double third;
    public final double fourth;

    public PitchLayoutBuilder(double d, double d2, double d3, double d4, int i) {
        this.variant = i;
        this.first = d;
        this.second = d2;
        this.third = d3;
        this.fourth = d4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return new ComposeBuilder(new TickMark(this.first, this.second, ((Integer) obj).intValue(), this.third, this.fourth));
            default:
                return new ComposeBuilder(new TickMark(this.first, this.second, this.third, ((Integer) obj).intValue(), this.fourth));
        }
    }
}
