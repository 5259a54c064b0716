/*
 * Holds one attendance row's context (its index, the row list, the row itself and the owning
 * screen) and forwards Compose's three invoke arguments to one of two static AttendanceScreen
 * content functions. Selector 0 picks the first; every other value falls to the second.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class AttendanceRowComposable implements Function3<Object, Object, Object, Object> {
    @Override public Object invoke(Object z0, Object z1, Object z2) {
        // z2 is cast to int, so it must arrive as a boxed Integer; a null there throws on unboxing
        // before either content function runs.
        switch (selector) {
        case 0:
            return AttendanceScreen.firstRowContent(index, rows, row, screen, (ComposeContext) z0, (Composer) z1, (int) z2);
        default:
            return AttendanceScreen.secondRowContent(index, rows, row, screen, (ComposeContext) z0, (Composer) z1, (int) z2);
        }
    }
    // Chooses which content invoke() renders.
    public final int selector;
    public final int index;
    public final Array rows;
    public final AttendanceScreen.AttRow row;
    public final AttendanceScreen screen;

    public AttendanceRowComposable(int index, Array rows, AttendanceScreen.AttRow row, AttendanceScreen screen, int selector) {
        this.selector = selector;
        this.index = index;
        this.rows = rows;
        this.row = row;
        this.screen = screen;
    }
}
