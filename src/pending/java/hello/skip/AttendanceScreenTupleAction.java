/*
 * Adapts a one-argument function call to one of two static AttendanceScreen helpers. It passes the
 * captured screen and array, plus the argument cast to Tuple2, and the stored index picks the
 * helper.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Tuple2;

public final class AttendanceScreenTupleAction implements Function1 {
    public final int index;
    public final Array array;
    public final AttendanceScreen screen;

    public AttendanceScreenTupleAction(AttendanceScreen screen, int index, Array array) {
        this.index = index;
        this.array = array;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object t) {
        int index = this.index;
        AttendanceScreen screen = this.screen;
        Array array = this.array;
        Tuple2 t_ = (Tuple2) t;
        // Only index 0 picks tupleAction0, and every other value, negatives included, falls to
        // tupleAction1.
        switch (index) {
            case 0:
                return AttendanceScreen.tupleAction0(array, screen, t_);
            default:
                return AttendanceScreen.tupleAction1(array, screen, t_);
        }
    }
}
