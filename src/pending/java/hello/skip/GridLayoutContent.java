/*
 * Builds layout content from two captured doubles through one Function1 class. Kind 0 delegates to
 * RetroManagerPointsView with a GeometryProxy. Kind 1 wraps a GeometryContent, and kinds 2 and 3
 * take an integer index and wrap an IndexedContent, each inside a ComposeBuilder.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class GridLayoutContent implements Function1 {
public final double first;
public final double second;
// Selects which lambda body invoke() runs.
public final int kind;
public GridLayoutContent(double first, double second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        }
/**
 * The argument type depends on kind: a GeometryProxy for 0 and 1, or a boxed Integer for every
 * other value.
 */
@Override public Object invoke(Object value) {
        switch (kind) {
            case 0:
        return RetroManagerPointsView.pointsGeometryContent(this.first, this.second, (GeometryProxy)value);
            case 1:
        GeometryProxy geometry = (GeometryProxy)value;
        // getClass() throws NullPointerException on a null proxy, so a null argument fails here
        // rather than inside GeometryContent.
        geometry.getClass();
        return new ComposeBuilder(new GeometryContent(geometry, this.first, this.second, 1));
            case 2:
        // The last constructor argument equals the current kind, so GeometryContent gets 1 and
        // IndexedContent gets 2 or 3.
        int i = (Integer)value;
        return new ComposeBuilder(new IndexedContent(i, this.first, this.second, 2));
            default:
        int j = (Integer)value;
        return new ComposeBuilder(new IndexedContent(j, this.first, this.second, 3));
        }
    }
}
