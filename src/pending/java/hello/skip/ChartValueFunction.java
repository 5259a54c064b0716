/*
 * Turns an integer index into a chart point by passing four captured doubles and the index to a
 * static pointAt method, either CapitalChart's or PlacementChart's, chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

public final class ChartValueFunction implements Function1 {

    // Selects CapitalChart (0) or PlacementChart (otherwise).
    public final int kind;

    public final double value0;

    public final double value1;

    public final double value2;

    public final double value3;

    public ChartValueFunction(double d, double d2, double d3, double d4, int i) {
        this.kind = i;
        this.value0 = d;
        this.value1 = d2;
        this.value2 = d3;
        this.value3 = d4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a boxed Integer: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int index = (Integer) obj;
        switch (i) {
            case 0:
                return CapitalChart.pointAt(this.value0, this.value1, this.value2, this.value3, index);
            default:
                return PlacementChart.pointAt(this.value0, this.value1, this.value2, this.value3, index);
        }
    }
}
