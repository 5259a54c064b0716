/*
 * Function over chart points whose mode is fixed by the constructor that ran: mode 0 turns an int
 * value into ChartPointContent, and mode 1 turns an (index, value) pair into a CGPoint.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.lib.GlobalsKt;
import skip.lib.NumbersKt;
import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class ChartPointMapper implements Function1 {
    public final int kind;
    public final double offset;
    public final double count;
    public final GeometryModel chart;
    public final double scale;

    /**
     * Only the parameter order tells the two constructors apart; this one sets kind 0.
     */
    public ChartPointMapper(GeometryModel chart, double offset, double count, double scale) {
        this.kind = 0;
        this.chart = chart;
        this.offset = offset;
        this.count = count;
        this.scale = scale;
    }

    /**
     * Sets kind 1, the coordinate mode.
     */
    public ChartPointMapper(double offset, double count, GeometryModel chart, double scale) {
        this.kind = 1;
        this.offset = offset;
        this.count = count;
        this.chart = chart;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int value = (Integer) obj;
                return new ComposeBuilder(new ChartPointContent(this.chart, offset, value, this.count, scale));
            default:
                // An argument that is not a Tuple2 of Numbers fails the casts here.
                Tuple2 pt = (Tuple2) obj;
                pt.getClass();
                int idx = ((Number) pt.component1()).intValue();
                int v = ((Number) pt.component2()).intValue();
                // Spread the points evenly along x; y is scaled and shifted by a fixed margin.
                double xPos = hello.skip.MathHelpers.multiply(this.count, idx)
                        / NumbersKt.Double(GlobalsKt.max(Integer.valueOf(1), Integer.valueOf(this.chart.pointCount() - 1))) + offset;
                double yPos = NumbersKt.Double((Number) hello.skip.IntHelpers.minusAtLeast(v, 1, Integer.valueOf(0))) * scale + 10.0d;
                return new CGPoint(xPos, yPos);
        }
    }
}
