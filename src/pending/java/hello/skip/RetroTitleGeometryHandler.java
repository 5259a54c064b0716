/*
 * Binds a RetroTitleView to a kind code so that one Function1 can act as two geometry handlers or
 * two point handlers. Kinds 0 and 1 expect a GeometryProxy, while 2 and any other value expect a
 * CGPoint. A value of the other type fails the cast in invoke().
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.ui.GeometryProxy;

public final class RetroTitleGeometryHandler implements Function1 {
    // Selects which handler invoke() dispatches to.
    public final int kind;
    public final RetroTitleView view;

    public RetroTitleGeometryHandler(RetroTitleView retroTitleView, int kind) {
        this.kind = kind;
        this.view = retroTitleView;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return RetroTitleView.geometryHandler0(this.view, (GeometryProxy) value);
            case 1:
                return RetroTitleView.geometryHandler1(this.view, (GeometryProxy) value);
            case 2:
                return RetroTitleView.pointHandler0(this.view, (CGPoint) value);
            default:
                return RetroTitleView.pointHandler1(this.view, (CGPoint) value);
        }
    }
}
