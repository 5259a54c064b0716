/*
 * Adapts one of two static row builders on KickerMenuRow to a three-argument function over a
 * ComposeContext, a Composer and an int; the captured row and $id pick the builder at call time.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class KickerMenuRowContent implements Function3 {
    public final int $id;
    public final KickerMenuRow row;

    public KickerMenuRowContent(KickerMenuRow row, int id) {
        this.$id = id;
        this.row = row;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Only $id 0 reaches composeLabel; every other value, negative ones included, falls
        // through to composeTrailing below.
        switch (this.$id) {
            case 0:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = KickerMenuRow.composeLabel(this.row, opts, stateOfValue, nvalue);
                    return object;
                }
        }
        ComposeContext opts = (ComposeContext)p0;
        Composer stateOfValue = (Composer)p1;
        int nvalue = ((Integer)p2).intValue();
        Object object = KickerMenuRow.composeTrailing(this.row, opts, stateOfValue, nvalue);
        return object;
    }
}
