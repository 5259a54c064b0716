/*
 * Turns a layout argument into composable content for a shared GeometryModel: kind 0 expects a
 * GeometryProxy and builds a ReplayContentLambda, while other kinds expect a LayoutInfo and build
 * a GeometryRow, each wrapped in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class GeometryHandler implements Function1 {
    public final int kind;
    public final GeometryModel geometry;

    public GeometryHandler(GeometryModel geometryModel, int kind) {
        this.kind = kind;
        this.geometry = geometryModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        GeometryModel geometryModel = this.geometry;
        switch (kind) {
            case 0:
                GeometryProxy geometryProxy = (GeometryProxy) obj;
                // The cast throws ClassCastException if the argument has the wrong type, and
                // getClass throws NullPointerException on null, so bad input fails before any
                // builder is made.
                geometryProxy.getClass();
                return new ComposeBuilder(new kicker.match.replay.ui.ReplayContentLambda(geometryProxy, geometryModel, 26));
            case 1:
                LayoutInfo layoutInfo = (LayoutInfo) obj;
                layoutInfo.getClass();
                return new ComposeBuilder(new GeometryRow(layoutInfo, geometryModel, 1));
            default:
                LayoutInfo layoutInfo2 = (LayoutInfo) obj;
                layoutInfo2.getClass();
                return new ComposeBuilder(new GeometryRow(layoutInfo2, geometryModel, 0));
        }
    }
}
