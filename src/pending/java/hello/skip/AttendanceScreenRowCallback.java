/*
 * Packages a row's highlight flag, index, AttRow and color with a selector, so a Compose caller
 * that holds only a three-argument function can render that row. invoke() unpacks the context,
 * composer and change mask and passes them, with the captured values, to composeRowLabel for
 * selector 0 or composeRowValue for any other value.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.Color;
import skip.ui.ComposeContext;

public final class AttendanceScreenRowCallback implements Function3 {
    // Selects which AttendanceScreen method invoke() forwards to.
    public final int $id;
    public final boolean  highlighted;
    public final int  index;
    public final AttendanceScreen.AttRow  row;
    public final Color  color;

    public AttendanceScreenRowCallback(boolean id, int i, AttendanceScreen.AttRow row, Color color, int functionId) {
        this.$id = functionId;
        highlighted = id;
        index = i;
        this.row = row;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ComposeContext context = (ComposeContext) arg1;
        Composer composer = (Composer) arg2;
        // Unboxing the third argument throws NullPointerException if it is null, before either
        // method runs.
        int changed = (Integer) arg3;
        switch ($id) {
            case 0: return AttendanceScreen.composeRowLabel(highlighted, index, row, color, context, composer, changed);
             default: return AttendanceScreen.composeRowValue(highlighted, index, row, color, context, composer, changed);
}}}
