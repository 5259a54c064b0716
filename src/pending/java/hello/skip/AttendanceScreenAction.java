/*
 * Wraps one of five AttendanceScreen actions as a no-argument function: the constructor captures
 * the screen, an item array and a kind code, and each invoke hands the array and the screen to the
 * static action that kind picks.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class AttendanceScreenAction implements Function0 {

    // Selects which action invoke runs.
    public final int kind;

    public final AttendanceScreen screen;

    public final Array items;

    public AttendanceScreenAction(AttendanceScreen attendanceScreen, int i, Array array) {
        this.kind = i;
        this.items = array;
        this.screen = attendanceScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AttendanceScreen screen = this.screen;
        Array items = this.items;
        // Kinds 0 to 3 map to their own action; any other value, including a negative one, runs
        // attendanceAction4.
        switch (i) {
            case 0:
                return AttendanceScreen.attendanceAction0(items, screen);
            case 1:
                return AttendanceScreen.attendanceAction1(items, screen);
            case 2:
                return AttendanceScreen.attendanceAction2(items, screen);
            case 3:
                return AttendanceScreen.attendanceAction3(items, screen);
            default:
                return AttendanceScreen.attendanceAction4(items, screen);
        }
    }
}
