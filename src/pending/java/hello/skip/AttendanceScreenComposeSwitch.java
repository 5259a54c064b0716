/*
 * Adapts six AttendanceScreen content bodies to the three-argument function shape, so one class
 * can stand for each of them. The constructor fixes the screen and a kind. Each call to invoke
 * casts its arguments to a ComposeContext, a Composer and a boxed int, then forwards them with the
 * screen to the body picked by kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable attendance content; kind selects which AttendanceScreen body runs.
public final class AttendanceScreenComposeSwitch implements Function3 {
    /**
     * Picks the body in invoke. Values 0 through 4 each have their own method, and any other
     * value, 5 or otherwise, falls to attendanceContent5.
     */
    public final int kind;
    public final AttendanceScreen screen;

    public AttendanceScreenComposeSwitch(AttendanceScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // The third argument is unboxed from Integer, so a null throws
                // NullPointerException and a non-Integer throws ClassCastException before any body
                // runs.
                return AttendanceScreen.attendanceContent0(this.screen, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 1:
                return AttendanceScreen.attendanceContent1(this.screen, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 2:
                return AttendanceScreen.attendanceContent2(this.screen, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 3:
                return AttendanceScreen.attendanceContent3(this.screen, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 4:
                return AttendanceScreen.attendanceContent4(this.screen, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            default:
                return AttendanceScreen.attendanceContent5(this.screen, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
        }
    }
}
