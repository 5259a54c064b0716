/*
 * One-argument builder owned by a DashedLineChart. Kind 0 takes a GeometryProxy and wraps a
 * SceneContent for the chart; the other kinds take a DataPoint and wrap a TextRowContent, variant
 * 1 for kind 1 and variant 0 otherwise. Every branch rejects a null argument with
 * NullPointerException before casting, and an argument of the wrong type for the kind throws
 * ClassCastException.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class PositionLayoutBuilder implements Function1 {
    public final int $kind;
    public final DashedLineChart owner;

    public PositionLayoutBuilder(DashedLineChart dashedLineChart, int i) {
        this.$kind = i;
        this.owner = dashedLineChart;
    }

    @Override
    public final Object invoke(Object obj) {
        DashedLineChart dashedLineChart;
        GeometryProxy geometryProxy;
        switch (this.$kind) {
            case 0:
                dashedLineChart = this.owner;
                obj.getClass();
                geometryProxy = (GeometryProxy) obj;
                // SceneContent receives the proxy, the owning chart and the variant number 23.
                return new ComposeBuilder(new kicker.match.replay.ui.SceneContent(geometryProxy, dashedLineChart, 23));
            case 1:
                DashedLineChart dashedLineChart2 = this.owner;
                obj.getClass();
                DataPoint dataPoint = (DataPoint) obj;
                return new ComposeBuilder(new TextRowContent(dataPoint, dashedLineChart2, 1));
            default:
                DashedLineChart dashedLineChart3 = this.owner;
                obj.getClass();
                DataPoint dataPoint2 = (DataPoint) obj;
                return new ComposeBuilder(new TextRowContent(dataPoint2, dashedLineChart3, 0));
        }
    }
}
