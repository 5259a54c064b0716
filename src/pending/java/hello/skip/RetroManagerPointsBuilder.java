/*
 * Acts as a one-argument content builder for the manager points screen. It captures an x and y
 * pair plus a case number, and invoke reads its single argument according to that case. Cases 0
 * and 1 pass a geometry proxy or a tuple to static RetroManagerPointsView methods. The other cases
 * build a content object from the argument, x and y, and wrap it in a ComposeBuilder.
 */
package hello.skip;

import kicker.game.core.Manager;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class RetroManagerPointsBuilder implements Function1 {
    public final int index;
    public final double x;
    public final double y;

    public RetroManagerPointsBuilder(double x, double y, int index) {
        this.index = index;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.index;
        double y = this.y;
        double x = this.x;
        // The argument type depends on the case, not on the caller. A GeometryProxy for 0 and 3, a
        // Tuple2 for 1 and 2, and an Integer otherwise; a mismatch throws ClassCastException at
        // the cast.
        switch (index) {
            case 0:
                return RetroManagerPointsView.geometryContent(x, y, (GeometryProxy) value);
            case 1:
                return RetroManagerPointsView.rowContent(x, y, (Tuple2) value);
            case 2:
                {
                    Tuple2 tuple = (Tuple2) value;
                    // Calling getClass on a null reference throws NullPointerException, so a null
                    // tuple fails here before its components are read. The first component must be
                    // a Number: a tuple of 3 and a manager builds a score view with 3 as its last
                    // argument.
                    tuple.getClass();
                    int intValue = ((Number) tuple.component1()).intValue();
                    Manager manager = (Manager) tuple.component2();
                    return new ComposeBuilder(new kicker.classic.phone.ui.ScoreViewBuilder(manager, this.x, this.y, intValue));
                }
            case 3:
                {
                    GeometryProxy proxy = (GeometryProxy) value;
                    proxy.getClass();
                    return new ComposeBuilder(new BottomStackContent(proxy, this.x, this.y, 1));
                }
            case 4:
                {
                    // Unboxing a null Integer throws NullPointerException. Case 4 and the default
                    // differ only in the trailing constant, 2 or 3, given to PointsGridContent.
                    // Any index above 4 or below 0 takes the default path.
                    int intValue = (Integer) value;
                    return new ComposeBuilder(new PointsGridContent(intValue, this.x, this.y, 2));
                }
            default:
                {
                    int intValue = (Integer) value;
                    return new ComposeBuilder(new PointsGridContent(intValue, this.x, this.y, 3));
                }
        }
    }
}
