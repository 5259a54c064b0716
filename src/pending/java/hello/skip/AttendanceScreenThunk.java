/*
 * Adapts four static AttendanceScreen methods to Kotlin's three-argument function type. The
 * constructor stores a screen, a row index and a branch number, and each invoke call forwards
 * them, with its own three arguments, to the method that the branch selects.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of AttendanceScreen's composable contents, chosen by the branch index.
public final class AttendanceScreenThunk implements Function3<Object, Object, Object, Object> {
    public final int $branch;
    public final AttendanceScreen screen;
    public final int index;

    public AttendanceScreenThunk(AttendanceScreen screen, int index, int $branch) {
        this.$branch = $branch;
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Branch 3 and any value outside 0 to 2, negatives included, reach rowDetailContent.
        switch ($branch) {
            // The third argument must be a non-null Integer, because unboxing null throws
            // NullPointerException.
            case 0: return AttendanceScreen.rowLabelContent(screen, index, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 1: return AttendanceScreen.rowValueContent(screen, index, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 2: return AttendanceScreen.rowBarContent(screen, index, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            default: return AttendanceScreen.rowDetailContent(screen, index, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
        }
    }
}
