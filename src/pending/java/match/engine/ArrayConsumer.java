/*
 * Callback that stores an incoming Array into one side of a captured DualArrayStruct: index 0
 * writes through setLeft, every other index through setRight, and Unit is returned.
 */
package match.engine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class ArrayConsumer implements Function1 {
    public final int index;
    public final DualArrayStruct target;
    public ArrayConsumer(final DualArrayStruct target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        DualArrayStruct target = this.target;
        // p1 must be an Array or null; any other type throws ClassCastException before either
        // setter runs.
        Array raw = (Array)p1;
        switch (index) {
            case 0:
                target.setLeft(raw);
                return unit;
            default:
                target.setRight(raw);
                return unit;
        }
    }
}
