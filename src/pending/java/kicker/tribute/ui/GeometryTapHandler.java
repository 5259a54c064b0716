/*
 * One-argument content builder for a chart label view: variant 0 treats its argument as a
 * GeometryProxy and builds SceneContent, while variant 1 and any other variant treat it as a
 * DataPoint and build SetupActionClosure with tag 0 or 1.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.SceneContent;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class GeometryTapHandler implements Function1 {
    public final int variant;
    public final ChartLabelView chartView;

    public GeometryTapHandler(ChartLabelView chartView, int variant) {
        this.variant = variant;
        this.chartView = chartView;
    }

    private final Object geometryScene(Object obj) {
        return new ComposeBuilder(new SceneContent((GeometryProxy) obj, this.chartView, 4));
    }

    private final Object pointSetupVariant0(Object obj) {
        return new ComposeBuilder(new SetupActionClosure((DataPoint) obj, this.chartView, 0));
    }

    private final Object pointSetupVariant1(Object obj) {
        return new ComposeBuilder(new SetupActionClosure((DataPoint) obj, this.chartView, 1));
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type must match the variant, since a mismatched object throws
        // ClassCastException at the cast.
        switch (this.variant) {
            case 0: return geometryScene(obj);
            case 1: return pointSetupVariant0(obj);
            default: return pointSetupVariant1(obj);
        }
    }
}
