/*
 * Turns the argument from a layout container into composable content for a GeometryChartView. Case
 * 0 expects a GeometryProxy and wraps ProxyComposeContent variant 7. Case 1 and every other case
 * expect a LayoutInfo and wrap LayoutComposeContent variant 0 or 1.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

/**
 * Builds the geometry-reader and layout content of the chart view; {@code $case} selects the variant.
 */
public final class TributeGeometryBuilder implements Function1 {
    public final int $case;
    public final GeometryChartView owner;

    public TributeGeometryBuilder(GeometryChartView chartView, int i) {
        this.$case = i;
        this.owner = chartView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$case;
        GeometryChartView chartView = this.owner;
        // The argument is cast according to $case, so a GeometryProxy passed to case 1 or 2 fails
        // with a ClassCastException, and getClass() turns a null argument into a
        // NullPointerException.
        switch (i) {
            case 0:
                {
                    GeometryProxy geometryProxy = (GeometryProxy) obj;
                    geometryProxy.getClass();
                    return new ComposeBuilder(new kicker.match.replay.ui.ProxyComposeContent(geometryProxy, chartView, 7));
                }
            case 1:
                {
                    LayoutInfo layoutInfo = (LayoutInfo) obj;
                    layoutInfo.getClass();
                    return new ComposeBuilder(new LayoutComposeContent(layoutInfo, chartView, 0));
                }
            default:
                {
                    LayoutInfo layoutInfo2 = (LayoutInfo) obj;
                    layoutInfo2.getClass();
                    return new ComposeBuilder(new LayoutComposeContent(layoutInfo2, chartView, 1));
                }
        }
    }
}
