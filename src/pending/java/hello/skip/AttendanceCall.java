/*
 * Packs an AttendanceScreen and an integer mode into a no-argument Kotlin function, so one class
 * can serve as eight different screen callbacks. invoke() passes the stored screen to the static
 * handler that the mode selects and returns that handler's result unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class AttendanceCall implements Function0 {
    public final AttendanceScreen view;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public AttendanceCall(AttendanceScreen view, int mode) {
        this.view = view;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        case 0:
            return AttendanceScreen.onShowToday(this.view);
        case 1:
            return AttendanceScreen.onShowWeek(this.view);
        case 2:
            return AttendanceScreen.onShowMonth(this.view);
        case 3:
            return AttendanceScreen.onShowSeason(this.view);
        case 4:
            return AttendanceScreen.onRefresh(this.view);
        case 5:
            return AttendanceScreen.onShowDetails(this.view);
        case 6:
            return AttendanceScreen.onEditPrices(this.view);
        // Any mode outside 0 to 6, negative ones included, falls through to dismissal.
        default:
            return AttendanceScreen.onDismissAttendance(this.view);
        }
    }
}
