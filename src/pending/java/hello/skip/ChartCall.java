/*
 * Packs six chart path and label builders from CapitalChart and PlacementChart into one
 * single-argument function. The three doubles are captured once, and kind picks which builder
 * receives them along with the call's argument.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;

public final class ChartCall implements Function1 {
    public final int kind;
    public final double first;
    public final double second;
    public final double third;

    public ChartCall(double first, double second, double third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CapitalChart.baselinePath(first, second, third, (InOut) obj);
            case 1:
                return CapitalChart.verticalLinePath(first, second, third, (InOut) obj);
            case 2:
                // Only kind 2 takes an Integer instead of an InOut and unboxes it, so a null
                // argument here throws NullPointerException.
                return CapitalChart.axisLabelView(first, second, third, ((Integer) obj).intValue());
            case 3:
                return CapitalChart.horizontalLinePath(first, second, third, (InOut) obj);
            case 4:
                return PlacementChart.placementLinePath(first, second, third, (InOut) obj);
            default:
                return PlacementChart.placementGridPath(first, second, third, (InOut) obj);
        }
    }
}
