/*
 * Captures one bar's numbers together with a PlacementChart. Each invoke with a compose context,
 * composer and int forwards these to PlacementChart.barContent, along with the captured values,
 * and returns that result. All fields are final, so every invocation passes the same captured
 * values.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class PlacementChartComposer implements Function3 {
    public final int index;

    public final double v1;

    public final double v;

    public final PlacementChart chart;

    public final double d;

    public final double d2;

    public final double d3;

    /**
     * The parameter order differs from the call order: index is the seventh argument here but the
     * first argument to barContent. The doubles and the int are separate types, so the compiler
     * catches an index placed among the doubles only if it is not convertible.
     */
    public PlacementChartComposer(double v1, double v, PlacementChart placementChart, double d, double d2, double d3, int index) {
        this.index = index;
        this.v1 = v1;
        this.v = v;
        this.chart = placementChart;
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeContext composeContext = (ComposeContext) o;
        Composer composer = (Composer) o1;
        // A null third argument throws NullPointerException when it is unboxed, and a non-Integer
        // throws ClassCastException.
        int intValue = (Integer) o2;
        return PlacementChart.barContent(this.index, this.v1, this.v, this.chart, this.d, this.d2, this.d3, composeContext, composer, intValue);
    }
}
