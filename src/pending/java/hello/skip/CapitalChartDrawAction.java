/*
 * Wraps one of four path-building helpers as a one-argument function. The bounds minX, minY, maxX
 * and maxY and a target object are stored at construction, and invoke passes them along with the
 * argument cast to InOut. Indexes 0 to 2 treat the target as an Array and call CapitalChart, and
 * any other index treats it as a PlacementChart.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.InOut;
import skip.lib.MutableStruct;

public final class CapitalChartDrawAction implements Function1 {
    public final int index;
    public final double minX;
    public final MutableStruct target;
    public final double minY;
    public final double maxX;
    public final double maxY;

    /**
     * Takes an Array directly for the CapitalChart cases. The assignment to the MutableStruct
     * field compiles only because Array is a MutableStruct.
     */
    public CapitalChartDrawAction(double minX, Array target, double minY, double maxX, double maxY, int index) {
        this.index = index;
        this.minX = minX;
        this.target = target;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    /**
     * Stores the same fields in another parameter order and accepts any MutableStruct, for callers
     * whose target need not be an Array.
     */
    public CapitalChartDrawAction(MutableStruct target, double minX, double minY, double maxX, double maxY, int index) {
        this.index = index;
        this.target = target;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    @Override
    public final Object invoke(Object size) {
        int index = this.index;
        MutableStruct target = this.target;
        // The target's runtime type must match the index. An index of 0 to 2 with a non-Array
        // target, or any other index with a non-PlacementChart target, throws ClassCastException.
        switch (index) {
            case 0: {
                Array array = (Array) target;
                double maxY = this.maxY;
                InOut size_ = (InOut) size;
                return CapitalChart.valueLinePath(array, minX, minY, maxX, maxY, size_);
            }
            case 1: {
                Array array = (Array) target;
                double maxY = this.maxY;
                InOut size_ = (InOut) size;
                return CapitalChart.lowerAreaPath(array, minX, minY, maxX, maxY, size_);
            }
            case 2: {
                Array array = (Array) target;
                double maxY = this.maxY;
                InOut size_ = (InOut) size;
                return CapitalChart.upperAreaPath(array, minX, minY, maxX, maxY, size_);
            }
            default: {
                PlacementChart chart = (PlacementChart) target;
                double maxY = this.maxY;
                InOut size_ = (InOut) size;
                return PlacementChart.chartPath(chart, minX, minY, maxX, maxY, size_);
            }
        }
    }
}
