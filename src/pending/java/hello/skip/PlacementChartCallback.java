/*
 * Turns a one-argument callback into a chart call that also receives a captured start point, end
 * point and margin. Variant 0 holds a MannschaftDesJahresScreen and expects a Tuple2 argument.
 * Variant 1 holds a PlacementChart and expects an Integer. Each constructor fixes its own variant,
 * so for objects built here the chart type and the argument type always agree.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class PlacementChartCallback implements Function1 {

    /**
     * Stored as Object because it holds either chart owner type; invoke casts it back.
     */
    public final Object chart;
    public final double startX, startY, endX, endY, margin;
    public final int variant;

    public PlacementChartCallback(double startX, double startY, PlacementChart chart, double endX, double endY, double margin) {
        this.variant = 1;
        this.startX = startX;
        this.startY = startY;
        this.chart = chart;
        this.endX = endX;
        this.endY = endY;
        this.margin = margin;
    }

    public PlacementChartCallback(MannschaftDesJahresScreen chart, double startX, double startY, double endX, double endY, double margin) {
        this.variant = 0;
        this.chart = chart;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.margin = margin;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0: {
                MannschaftDesJahresScreen instance = (MannschaftDesJahresScreen) chart;
                // The margin goes into the width position of chartPointCallback.
                double width = margin;
                Tuple2 data = (Tuple2) p1;
                return MannschaftDesJahresScreen.chartPointCallback(instance, startX, startY, endX, endY, width, data);
            }
            default: {
                PlacementChart item = (PlacementChart) chart;
                // Unboxing fails with NullPointerException if the argument is null.
                int value = (Integer) p1;
                return PlacementChart.chartIndexCallback(startX, startY, item, endX, endY, margin, value);
            }
        }
    }
}
