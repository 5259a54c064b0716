/*
 * Converts one (index, value) pair of a data series into the point where the chart draws it, using
 * the five numbers fixed at construction.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.lib.GlobalsKt;
import skip.lib.NumbersKt;
import skip.lib.Tuple2;

/**
 * Maps an (index, value) pair to a chart point: x spreads the indices over the width
 * with an 8 pt inset, y goes up from the base line by the value's share of half the height.
 */
public final class TributeChartPointMapper implements Function1 {
    public final double radius;
    public final int count;
    public final double baseY;
    public final double height;
    public final double total;

    public TributeChartPointMapper(double d, int i, double d2, double d3, double d4) {
        this.radius = d;
        this.count = i;
        this.baseY = d2;
        this.height = d3;
        this.total = d4;
    }

    @Override
    public final Object invoke(Object obj) {
        Tuple2 tuple2 = (Tuple2) obj;
        tuple2.getClass();
        // Both tuple parts go through Number.intValue(), so a fractional value is truncated before
        // it is scaled.
        int intValue = ((Number) tuple2.component1()).intValue();
        int intValue2 = ((Number) tuple2.component2()).intValue();
        // For y, baseY 100, height 80, total 50 and value 25 give 100 − 25/50 × 40 = 80; for x, a
        // NumberMath.times(radius, index) result of 400 with count 5 gives 400/4 + 8 = 108.
        return new CGPoint((hello.skip.NumberMath.times(this.radius, intValue) / NumbersKt.Double(GlobalsKt.max(Integer.valueOf(1), Integer.valueOf(this.count - 1)))) + 8.0d, this.baseY - ((NumbersKt.Double(Integer.valueOf(intValue2)) / this.total) * (this.height / 2.0d)));
    }
}
