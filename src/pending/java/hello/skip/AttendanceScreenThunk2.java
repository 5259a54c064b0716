/*
 * Wraps one of four AttendanceScreen actions as a no-argument function that stores its screen and
 * team number until invoke is called. The case index given to the constructor picks the action,
 * and the final fields keep that choice fixed.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class AttendanceScreenThunk2 implements Function0 {
    public final int caseIndex;
    public final AttendanceScreen screen;
    public final int team;

    public AttendanceScreenThunk2(final AttendanceScreen screen, final int team, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
        this.team = team;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
        case 0:
            return AttendanceScreen.attendanceAction0(this.screen, this.team);
        case 1:
            return AttendanceScreen.attendanceAction1(this.screen, this.team);
        case 2:
            return AttendanceScreen.attendanceAction2(this.screen, this.team);
        // Every index other than 0, 1 or 2 lands here, including negative or too-large values, so
        // a wrong index silently runs the fourth action.
        default:
            return AttendanceScreen.attendanceAction3(this.screen, this.team);
        }
    }
}
